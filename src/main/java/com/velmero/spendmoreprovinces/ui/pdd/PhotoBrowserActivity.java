/*
 * Shows a swipeable set of images with a position label. initView reads the image list, the
 * starting image and the source kind from the intent, builds one ImageView page per entry in a
 * pager adapter, and keeps the label in step with the selected page. Tapping any image closes the
 * screen.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;

import java.io.File;

/**
 * 图片浏览
 */
public class PhotoBrowserActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.txt_position)
    TextView txtPosition;

    private String[] imageUrls;
    private String curImageUrl;
    /**
     * Only the value "url" makes pages load entries as URL strings; anything else, including null,
     * wraps each entry in a File.
     */
    private String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_photo_browser;
    }

    @Override
    public void initView() {
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        curImageUrl = getIntent().getStringExtra("curImageUrl");
        from = getIntent().getStringExtra("from");
        if (imageUrls == null || imageUrls.length == 0) {
            // With no list given, the single start image becomes the whole list, even if
            // curImageUrl is itself null.
            imageUrls = new String[]{curImageUrl};
        }
        // Picks the first entry equal to curImageUrl; for entries a, b, c and start b, current
        // becomes 1. No match leaves 0.
        int current = 0;
        for (int i = 0; i < imageUrls.length; i++) {
            if (imageUrls[i] != null && imageUrls[i].equals(curImageUrl)) {
                current = i;
                break;
            }
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PhotoBrowserActivity.this);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RequestOptions options = new RequestOptions().error(R.mipmap.default_icon_home_list).fitCenter();
                // Written as "url".equals(from) so a null from takes the file branch without
                // throwing.
                if ("url".equals(from)) {
                    Glide.with(PhotoBrowserActivity.this).load(imageUrls[position]).apply(options).into(imageView);
                } else {
                    Glide.with(PhotoBrowserActivity.this).load(new File(imageUrls[position])).apply(options).into(imageView);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The page is added to the container here; destroyItem removes the same view when
                // the pager drops it.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // For current 0 the pager's item does not change, so no page-selected callback fires; the
        // direct showPosition call sets the first label.
        viewPager.setCurrentItem(current);
        showPosition(current);
    }

    private void showPosition(int position) {
        // Converts the zero-based index to one-based text: position 1 of 3 images shows 2/3.
        txtPosition.setText((position + 1) + "/" + imageUrls.length);
    }
}
