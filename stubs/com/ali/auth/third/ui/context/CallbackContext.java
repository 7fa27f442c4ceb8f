// Stand-in for Alibaba auth (com.ali.auth.third): written from this app's callers; plain stand-in: the login service is absent here.
package com.ali.auth.third.ui.context;

import android.content.Intent;

public class CallbackContext {

    public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }
}
