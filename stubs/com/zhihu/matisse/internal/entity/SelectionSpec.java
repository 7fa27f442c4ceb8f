// Stand-in for Matisse 0.5.x (com.zhihu.matisse): written from this app's callers.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();

    public Set<MimeType> mimeTypes;
    public int maxSelectable;
    public int gridExpectedSize;
    public float thumbnailScale;
    public int themeId;
    public int orientation;
    public ImageEngine imageEngine;

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.mimeTypes = null;
        INSTANCE.maxSelectable = 1;
        INSTANCE.gridExpectedSize = 0;
        INSTANCE.thumbnailScale = 0.5f;
        // Resets to 0 here, while Matisse resets to its built-in default theme.
        INSTANCE.themeId = 0;
        INSTANCE.orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        INSTANCE.imageEngine = null;
        return INSTANCE;
    }
}
