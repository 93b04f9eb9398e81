/*
 * Shows one hospital's details from three Intent extras: the name becomes the title, the info text
 * goes through Util.matcherText before display, and the image loads with Glide.
 */
package com.mitavio.xlsummary.activity.oldActivity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.bean.GlideApp;
import com.mitavio.xlsummary.util.Util;

public class HospitalDetailActivity extends BaseActivity {
    @BindView(R.id.img_hosp)
    ImageView imgHosp;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    public int getContentViewId() {
        return R.layout.activity_hosp_detail;
    }

    @Override
    protected void init() {
        String info = getIntent().getStringExtra("key_hospital_info");
        String imgUrl = getIntent().getStringExtra("key_hospital_img");
        String name = getIntent().getStringExtra("key_hospital_name");
        setTitleName(name);
        tvInfo.setText(Util.matcherText(info));
        // No image request is made for a null or empty URL; the placeholder also stands in when
        // loading fails.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideApp.with(mContext).load(imgUrl)
                    .placeholder(R.mipmap.place_holder_cover)
                    .error(R.mipmap.place_holder_cover)
                    .into(imgHosp);
        }
    }
}
