package com.velmero.spendmoreprovinces.model.my;

public class ChangeMobileRequest {
}
