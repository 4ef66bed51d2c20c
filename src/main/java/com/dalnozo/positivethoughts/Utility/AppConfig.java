package com.dalnozo.positivethoughts.Utility;

import java.util.ArrayList;

public class AppConfig {

    public static ArrayList<QuoteItem> quoteList;
    public static ArrayList<QuoteItem> bannerList;
    public static boolean showQuotes = true;

    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobBannerId2 = "";
    public static String admobInterstitialId2 = "";
    public static String facebookBannerId = "";
    public static String facebookInterstitialId = "";
    public static String facebookBannerId2 ="";
    public static String facebookInterstitialId2 = "";

    public static String webLink = "";
    public static String quotes[] = {
            "\u201c\u0907\u0938 \u0926\u0941\u0928\u093f\u092f\u093e \u092e\u0947 \u0928\u092e\u0941\u092e\u0915\u093f\u0928 \u0915\u0941\u091b \u092d\u0940 \u0928\u0939\u0940, \n\n\u0939\u092e \u0935\u094b \u0938\u092c \u0915\u0930 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u091c\u094b \u0939\u092e \u0938\u094b\u091a \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 " +
                    "\n\n\u0914\u0930 \u0939\u092e \u0935\u094b \u0938\u092c \u0938\u094b\u091a \u0938\u0915\u0924\u0947 \u0939\u0948\u0902 \u091c\u094b \u0939\u092e\u0928\u0947 \u0915\u092d\u0940 \u0928\u0939\u0940 \u0938\u094b\u091a\u093e\u0964\u201c",
           "Zindagi me jeet aur haar \n\nto hamari soch banati hai, " +
                   "\n\njo maan leta hai wo haar jata hai " +
                   "\n\njo thaan leta hai wo jeet jata hai.",
            "\u201c\u091c\u093f\u0928\u0915\u094b \u0905\u092a\u0928\u0947 \u0915\u093e\u092e \u092a\u0930 \u092d\u0930\u094b\u0938\u093e \u0939\u094b\u0924\u093e \u0939\u0948 \n\n\u0935\u094b \u091c\u0949\u092c \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \n\n\u0914\u0930 " +
                    "\u091c\u093f\u0928\u094d\u0939\u0947\u0902 \u0905\u092a\u0928\u0947 \u0906\u092a \u092a\u0947 \u092d\u0930\u094b\u0938\u093e \u0939\u094b\u0924\u093e \u0939\u0948 " +
                    "\n\n\u0935\u0939 \u092c\u093f\u095b\u0928\u0947\u0938 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964\u201d",
            "\"Good things come to people who wait, " +
                    "\n\nbut better things come to those " +
                    "\n\nwho go out and get them.\"",
            "\u201cDo not bend; do not water it down; do not try to make it logical; " +
              "\n\ndo not edit your own soul according to the fashion. "+
                    "\n\nRather, follow your most intense obsessions mercilessly.\u201d",
            "\u201cConquer the angry one by not getting angry; " +
            "\n\nconquer the wicked by goodness; " +
                    "\n\nconquer the stingy by generosity, " +
                    "\n\nand the liar by speaking the truth.\u201d",
            "\u0906\u0917\u0947 \u092c\u095d\u0928\u0947 \u0935\u093e\u0932\u093e \u092e\u0928\u0941\u0937\u094d\u092f \u0915\u092d\u0940 \u0915\u093f\u0938\u0940 \u0915\u094b \u0928\u0941\u0915\u0938\u093e\u0928 \u0928\u0939\u0940 \u092a\u0939\u0941\u0901\u091a\u093e\u0924\u093e, " +
                    "\n\n\u0932\u0947\u0915\u093f\u0928 \u091c\u094b \u0926\u0942\u0938\u0930\u094b\u0902 \u0915\u094b \u0928\u0941\u0915\u0938\u093e\u0928 \u092a\u0939\u0941\u0901\u091a\u093e\u0924\u093e \u0939\u0948, \n\n\u0935\u0939 \u0915\u092d\u0940 \u0906\u0917\u0947 \u0928\u0939\u0940 \u092c\u095d\u0924\u093e\u0964"
    };
}
