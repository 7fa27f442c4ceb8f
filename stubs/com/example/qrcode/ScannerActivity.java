// Stand-in for the qrcode scanner module (com.example.qrcode): written from this app's callers; plain stand-in: no camera scanner here, it finishes at once without a result.
package com.example.qrcode;

import android.app.Activity;
import android.os.Bundle;

public class ScannerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
