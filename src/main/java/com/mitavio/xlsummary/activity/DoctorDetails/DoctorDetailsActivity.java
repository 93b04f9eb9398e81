/*
 * Doctor details screen: reads the userBean extra as JSON into a MineBean and shows name, hospital
 * and position on the plain layout.
 */
package com.mitavio.xlsummary.activity.DoctorDetails;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.activity.oldActivity.BaseActivity;
import com.mitavio.xlsummary.bean.MineBean;

public class DoctorDetailsActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void init() {
        setTitleName("医生详情");
        // "null" when the mine tab's user info had not arrived yet: the screen stays plain.
        MineBean bean = JSON.parseObject(getIntent().getStringExtra("userBean"), MineBean.class);
        // String concatenation prints a null field as the text null.
        if (bean != null) {
            ((TextView) findViewById(R.id.tv_plain)).setText(bean.getM_Name() + "\n"
                    + bean.getM_HospitalName() + "\n" + bean.getM_PositionName());
        }
    }
}
