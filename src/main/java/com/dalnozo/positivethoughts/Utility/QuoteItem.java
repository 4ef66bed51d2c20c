package com.dalnozo.positivethoughts.Utility;

/**
 * Plain holder for a quote. id and appName have setters but no getters, so they can only be
 * read as fields from inside this package.
 */
public class QuoteItem {

    String packageName;
    String category;
    String text;
    String imageUrl;
    String appName;
    String id;

    public String getText() {
        return text;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
