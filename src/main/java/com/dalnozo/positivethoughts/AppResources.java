package com.dalnozo.positivethoughts;

/**
 * The styleable attribute arrays that the custom views read, under the names they use.
 */
public final class AppResources {

    public static final class Styleable {
        public static final int[] CoustomTextView = R.styleable.CoustomTextView;
        public static final int[] SideBar = R.styleable.SideBar;
    }
}
