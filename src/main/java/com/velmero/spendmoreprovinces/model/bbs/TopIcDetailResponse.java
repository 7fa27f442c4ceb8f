package com.velmero.spendmoreprovinces.model.bbs;

public class TopIcDetailResponse {
}
