package com.mitavio.xlsummary.activity.photoView;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.core.baseActivity.BaseActivity;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.bean.GlideApp;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Full-screen image viewer. The image address comes from the "photo_view_url" intent extra.
 */
public class PhotoViewActivity extends BaseActivity<PhotoViewPresenter> implements PhotoViewContract.View {

    @BindView(R.id.photoView)
    PhotoView photoView;
    PhotoViewAttacher mAttacher;
    @Override
    protected void initView() {
        // The title bar is hidden so the image fills the screen.
        setTitleBarVisibility(View.GONE);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_photo_view;
    }

    @Override
    protected PhotoViewPresenter initPresenter() {
        return new PhotoViewPresenter();
    }

    @Override
    public void getIntentValue() {
        String url = getIntent().getStringExtra("photo_view_url");
        // The attacher is photoView's own, taken before the image request, so zoom handling covers
        // whatever Glide loads into it.
        mAttacher = (PhotoViewAttacher) photoView.getIPhotoViewImplementation();
        GlideApp.with(mContext)
                .load(url)
                .into(photoView);
        mAttacher.update();
        // A tap on the image closes the viewer.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Once an image is in, the attacher takes the touches: its tap does the click's close.
        mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                view.performClick();
            }
        });
    }

    @OnClick(R.id.iv_left)
    public void onViewClicked() {
        finish();
    }
}
