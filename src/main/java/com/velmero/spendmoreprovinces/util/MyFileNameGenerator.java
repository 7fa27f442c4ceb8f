/*
 * Names cached video files by the MD5 of the URL without its query string, in lowercase hex, plus
 * the extension of the last path segment. URLs differing only in query parameters therefore share
 * one file.
 */
package com.velmero.spendmoreprovinces.util;

import com.danikula.videocache.file.FileNameGenerator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 视频缓存文件名：去掉链接参数后取MD5，同一视频只缓存一份
 */
public class MyFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        int index = url.indexOf("?");
        // The test is index > 0, so a URL that starts with "?" is hashed whole.
        String path = index > 0 ? url.substring(0, index) : url;
        String name = path.substring(path.lastIndexOf("/") + 1);
        int dot = name.lastIndexOf(".");
        String extension = dot > 0 ? name.substring(dot) : "";
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString() + extension;
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // The fallback keeps the extension but uses the path's String.hashCode in decimal
            // instead of MD5.
            return String.valueOf(path.hashCode()) + extension;
        }
    }
}
