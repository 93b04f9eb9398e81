/*
 * Shows a vertical list of text rows. The presenter's onStart calls initData, which first builds
 * the adapter through initRecycler and then fills it with ten generated strings.
 */
package com.mitavio.xlsummary.activity.mine.medicalRecords;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.example.core.baseActivity.BaseActivity;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.adapter.MedicalRecordsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordsActivity extends BaseActivity<MedicalRecordsPresenter> implements MedicalRecordsContract.View {


    @BindView(R.id.recycler)
    RecyclerView recycler;

    private MedicalRecordsAdapter mAdapter;

    private List<String> mData = new ArrayList<>();

    @Override
    protected void initView() {
        // The title is drawn in white over the header image that setBackgroundResource applies
        // below.
        setTitleName("病例资料", Color.parseColor("#ffffff"));
        setTitleRegisterLeftBtnVisibility(View.VISIBLE);
        setTitleLeftBtnVisibility(View.GONE);
        setTitleLintVisibility(View.GONE);
        setBackgroundResource(R.mipmap.icon_bg_header);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_medical_records;
    }

    @Override
    protected MedicalRecordsPresenter initPresenter() {
        return new MedicalRecordsPresenter();
    }

    @Override
    public void initData() {
        // Must come before updata below, because mAdapter stays null until initRecycler assigns
        // it.
        initRecycler();
        // Appends rows ending in 0 through 9. mData is never cleared, so a second initData call
        // would leave twenty rows.
        for (int i = 0; i < 10; i++) {
            mData.add("您的预约马上就要开始啦啦啦啦" + i);
        }
        mAdapter.updata(mData);

    }

    @Override
    public void initRecycler() {

        mAdapter = new MedicalRecordsAdapter(mContext);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.setAdapter(mAdapter);
    }
}
