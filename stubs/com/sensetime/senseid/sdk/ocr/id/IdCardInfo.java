/*
 * Only getters exist, so the test fills the private fields by reflection.
 */
package com.sensetime.senseid.sdk.ocr.id;

import android.graphics.Bitmap;

/** Stand-in for the OCR SDK's ID card result, which can't be had. */
public class IdCardInfo {
    private int side, birthdayYear, birthdayMonth, birthdayDay;
    private Bitmap frontImage, backImage;
    private String name, gender, nation, address, number, authority, timeLimit;

    public int getSide() { return side; }
    public Bitmap getFrontImage() { return frontImage; }
    public Bitmap getBackImage() { return backImage; }
    public String getName() { return name; }
    public String getGender() { return gender; }
    public String getNation() { return nation; }
    public String getAddress() { return address; }
    public String getNumber() { return number; }
    public String getAuthority() { return authority; }
    public String getTimeLimit() { return timeLimit; }
    public int getBirthdayYear() { return birthdayYear; }
    public int getBirthdayMonth() { return birthdayMonth; }
    public int getBirthdayDay() { return birthdayDay; }
}
