/*
 * Makes a four-character picture code. createBitmap picks random characters, stores them in the
 * single shared instance, and paints each one tilted and in its own colour on a light grey 200×80
 * bitmap, with three noise lines on top. getCode has to be read after the picture it belongs to,
 * because each createBitmap call replaces the stored text. Through the singleton, every caller
 * sees the same last code.
 */
package com.ralnolor.library.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture code for the login screen: createBitmap draws a new random code, getCode returns the
 * text of the last one drawn ("" before the first).
 */
public class LoginCodeUtils {
    /**
     * The alphabet leaves out 0, 1, i, l and o, and all letters are lower case.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int CODE_LENGTH = 4;
    private static LoginCodeUtils instance;

    private final Random random = new Random();
    private String code = "";

    public static synchronized LoginCodeUtils getInstance() {
        if (instance == null) {
            instance = new LoginCodeUtils();
        }
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            builder.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < CODE_LENGTH; i++) {
            paint.setColor(randomColor());
            canvas.save();
            // Spreads the characters over the width with a 15-pixel margin. i * 170 is divided by
            // 4 in integer arithmetic, so x is 15, 57, 100 and 142.
            float x = 15 + i * (WIDTH - 30) / CODE_LENGTH;
            // Tilts each character by -15 to 14 degrees around its own x at mid-height. The save
            // and restore around this step stop the rotations from adding up on later characters.
            canvas.rotate(random.nextInt(30) - 15, x, HEIGHT / 2f);
            canvas.drawText(String.valueOf(code.charAt(i)), x, HEIGHT * 0.7f, paint);
            canvas.restore();
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Each channel is kept below 160, so every colour stays darker than the 0xEE background
        // and the text and lines show.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }

    public String getCode() {
        return code;
    }
}
