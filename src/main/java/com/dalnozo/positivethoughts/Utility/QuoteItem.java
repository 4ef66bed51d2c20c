package com.dalnozo.positivethoughts.Utility;

/**
 * Plain holder for a quote. title and shareUrl have setters but no getters, so they can only be
 * read as fields from inside this package.
 */
public class QuoteItem {

    String imageUrl;
    String author;
    String text;
    String webLink;
    String shareUrl;
    String title;

    public String getText() {
        return text;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
