/*
 * Plain holder for one app entry's five string fields, filled through setters. iconImageName has a
 * setter but no getter, so only the name, package, price and description can be read back.
 */
package com.belvalix.theme.window.go.locker.theme.types;

public class AppDetails {
    /**
     * Package-private fields stay null until set, and a null price or desc prints as "null" in the
     * adapter's row text.
     */
    String appName, packageName, iconImageName, price, desc;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIconImageName(String iconImageName) {
        this.iconImageName = iconImageName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
