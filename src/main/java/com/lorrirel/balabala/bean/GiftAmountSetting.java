package com.lorrirel.balabala.bean;

/** A quick choice of how many gifts to send. */
public class GiftAmountSetting {
    public int serialNumber;
    public String numberDescription;
    public int numberOfGifts;
}
