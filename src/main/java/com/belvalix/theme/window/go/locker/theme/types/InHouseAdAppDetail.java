/*
 * Holds an app's name, image URL and package name, set in the constructor and read through
 * getters; the class is visible only inside its package.
 */
package com.belvalix.theme.window.go.locker.theme.types;

class InHouseAdAppDetail {
    String appName, imageURL, packageName;

    public InHouseAdAppDetail(String appName, String imageURL, String packageName) {
        this.appName = appName;
        this.imageURL = imageURL;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getPackageName() {
        return packageName;
    }
}
