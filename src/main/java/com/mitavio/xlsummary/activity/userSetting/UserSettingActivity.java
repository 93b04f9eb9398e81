/*
 * Shows a user's profile, taken from the "personal_info" intent extra, and lets the user edit it
 * and upload an avatar and certificate images before leaving. initUser fills the views from mBean
 * and builds the certificate slots for the userType. newFile holds what each slot shows and
 * imageIdList the uploaded id at the same index. A picked image goes from XTakePhoto to
 * takeSuccess, is compressed with Luban and uploaded through the presenter, and upLoadImageSuccess
 * stores the returned id. Every way out (back key, left button, right title button) runs
 * showUploadPop, which uses isUpdate to decide between submitting and simply finishing.
 */
package com.mitavio.xlsummary.activity.userSetting;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.example.core.baseActivity.BaseActivity;
import com.example.core.utils.ToastUtil;
import com.jph.takephoto.app.ITakePhotoHandle;
import com.jph.takephoto.app.XTakePhoto;
import com.jph.takephoto.model.TResult;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mitavio.xlsummary.R;
import com.mitavio.xlsummary.adapter.UploadUserAdapter;
import com.mitavio.xlsummary.bean.DepartmentListBean;
import com.mitavio.xlsummary.bean.GlideApp;
import com.mitavio.xlsummary.bean.ImageBean;
import com.mitavio.xlsummary.bean.MessageEvent;
import com.mitavio.xlsummary.bean.MineBean;
import com.mitavio.xlsummary.bean.PositionListBean;
import com.mitavio.xlsummary.util.SharePreferenceUtil;
import com.mitavio.xlsummary.view.ActionSheetDialog;
import com.mitavio.xlsummary.view.CircleTransform;
import com.mitavio.xlsummary.view.DepartmentDialog;
import com.mitavio.xlsummary.view.PositionDialog;
import com.mitavio.xlsummary.view.pop.PopNormalWindow;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人信息
 * <p>
 * 1/个人信息
 * 2/专业证书
 */

public class UserSettingActivity extends BaseActivity<UserSettingPresenter> implements UserSettingContract.View, ITakePhotoHandle.TakeResultListener,
        UploadUserAdapter.OnImageItemClickListener{

    /**
     * Horizontal strip of certificate slots; its adapter shares the newFile list, so slot changes
     * show after a notify.
     */
    @BindView(R.id.rec_physician)
    RecyclerView recPhysician;
    @BindView(R.id.rel_user_exclusive_code)
    RelativeLayout relUserExclusiveCode;
    @BindView(R.id.ib_left)
    ImageButton ibLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_user_image)
    RoundedImageView ivUserImage;
    /**
     * Made read-only by clearing its key listener for userType "1000" and "10", and again when the
     * full profile is submitted.
     */
    @BindView(R.id.tv_user_name)
    EditText tvUserName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_hospital)
    EditText tvUserHospital;
    @BindView(R.id.tv_user_department)
    TextView tvUserDepartment;
    @BindView(R.id.tv_user_jobtitle)
    TextView tvUserJobtitle;
    @BindView(R.id.tv_brief)
    EditText tvBrief;
    @BindView(R.id.linear_user_sex)
    RelativeLayout relUserSex;
    @BindView(R.id.linear_user_department)
    RelativeLayout relUserDepartment;
    @BindView(R.id.linear_user_jobtitle)
    RelativeLayout linearUserJobtitle;
    /**
     * Opens the avatar picker, and is also the anchor view for the confirm popup in showUploadPop.
     */
    @BindView(R.id.linear_user_image)
    RelativeLayout relUserImage;
    @BindView(R.id.linear_brief)
    LinearLayout linearBrief;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Built in initView before any picker can open; results come back through the
     * TakeResultListener callbacks of this class.
     */
    private XTakePhoto mXTakePhoto;
    /**
     * Slot contents: a URL string loaded from the bean, a freshly compressed File, or null for the
     * empty "add" slot. For the editable path, index i here pairs with index i in imageIdList.
     */
    private List<Object> newFile = new ArrayList<>();
    /**
     * Certificate image ids, joined with commas for isUpdate and for the submit. A null entry (no
     * upload yet, or the empty slot) is skipped when joining.
     */
    private List<String> imageIdList = new ArrayList<>();
    private UploadUserAdapter adapter;
    /**
     * position and pictureType are set before the picker opens. takeSuccess reads them later and
     * hands them to its upload, so upLoadImageSuccess gets the values that started it. pictureType
     * 0 means the avatar; any other value means certificate slot position.
     */
    private int position;
    private int pictureType;
    /**
     * Profile as loaded. It is the baseline isUpdate compares against and is not changed on this
     * screen.
     */
    private MineBean mBean;
    /**
     * Index into departmentListBeans that preselects the dialog; set by getDepartmentlist by
     * matching departmentId, then by each dialog pick.
     */
    private int departmentPosition = 0;
    private int jobPosition = 0;
    private String departmentId;
    private String jobId;
    /**
     * "0" or "1"; "0" is shown as 女 and any other value as 男, both here and in initUser.
     */
    private String sex = "0";
    private String uid;
    private List<DepartmentListBean> departmentListBeans;
    private List<PositionListBean> positionBeans;
    /**
     * Avatar image id: starts as the bean's photo id and is replaced when an avatar upload
     * returns. Sent as "photo" or "photoid" and compared with the bean in isUpdate.
     */
    private String doctorImageId;
    private String userType;
    /**
     * Six arrow icons that mark editable rows; disPlayImageBackView shows them only in mode 0.
     */
    @BindViews({R.id.iv_user_name_click, R.id.iv_user_sex_click, R.id.iv_user_hospital_click,
            R.id.iv_user_department_click, R.id.iv_user_jobtitle_click, R.id.iv_user_exclusive_code_click})
    List<ImageView> backImageView;

    /**
     * Brief text as loaded, with null turned into "", so the comparisons in isUpdate and
     * showUploadPop work on a non-null baseline.
     */
    private String brief;

    /**
     * Order matters: the arrows are hidden first, the photo helper exists before any picker, and
     * mBean and uid are read before initUser uses them.
     */
    @Override
    protected void initView() {
        setTitleName("个人信息");
        setPageStateView();
        disPlayImageBackView(1);
        mXTakePhoto = XTakePhoto.with(this);
        mBean = (MineBean) getIntent().getSerializableExtra("personal_info");
        // uid comes from shared preferences under "m_UID", with "" as the default, and is sent
        // with every request.
        uid = SharePreferenceUtil.get(mContext, "m_UID", "").toString();
        initUser();
        mTitleRightTvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUploadPop();
            }
        });
    }


    /**
     * Does nothing when no bean was passed. Otherwise it picks one of three layouts by userType,
     * fills every text field, loads the avatar, and copies the ids that isUpdate later compares
     * with.
     */
    @Override
    public void initUser() {
        if (mBean != null) {
            // A retry applies the bean again, so the slots and ids of the last time are dropped.
            newFile.clear();
            imageIdList.clear();
            userType = mBean.getM_UserType();
            // This local shadows the field and is copied into it further down.
            String sex = mBean.getM_Sex();
            brief = mBean.getM_Brief();
            if(brief == null || brief.equals("")){
                brief = "";
            }
            tvBrief.setText(brief);
            // userType "1000" builds no adapter, so its certificate ids live only in imageIdList
            // and no slot is drawn.
            if (userType.equals("1000")) { //主任
                disPlayImageBackView(1);
                tvTitleText.setVisibility(View.GONE);
                linearBrief.setVisibility(View.VISIBLE);
                relUserExclusiveCode.setVisibility(View.GONE);
                String certificate = mBean.getM_Certificate();
                // A null certificate gives no ids, but "" splits into one empty element, so
                // imageIdList becomes [""]. isUpdate then joins it back to "", which still
                // matches.
                String[] strings = certificate == null ? new String[0] : certificate.split(",");
                for (int i = 0; i < strings.length; i++) {
                    imageIdList.add(strings[i]);
                }
                tvUserName.setKeyListener(null);
                tvUserHospital.setKeyListener(null);
            } else if (userType.equals("10")) { //助理
                // The adapter must exist before setEdit; setEdit(false) makes the slots
                // display-only.
                initAdapter();
                adapter.setEdit(false);
                disPlayImageBackView(1);
                tvTitleText.setVisibility(View.VISIBLE);
                linearBrief.setVisibility(View.GONE);
                relUserExclusiveCode.setVisibility(View.VISIBLE);
                tvTitleText.setText(R.string.user_text1);
                List<String> list = new ArrayList<>();
                String certificate = mBean.getM_Certificate();
                String[] strings = certificate == null ? new String[0] : certificate.split(",");
                for (int i = 0; i < strings.length; i++) {
                    // Each id is appended to a fixed image-URL prefix to get what the slot loads.
                    // No empty slot is added on this read-only path.
                    list.add("http://images.example/image/?img=" + strings[i]);
                    imageIdList.add(strings[i]);
                }
                newFile.addAll(list);
                tvUserName.setKeyListener(null);
                tvUserHospital.setKeyListener(null);
            } else { //医生
                initAdapter();
                adapter.setEdit(true);
                disPlayImageBackView(0);
                tvTitleText.setVisibility(View.VISIBLE);
                linearBrief.setVisibility(View.GONE);
                relUserExclusiveCode.setVisibility(View.VISIBLE);
                tvTitleText.setText(R.string.user_text2);
                String mCertificate = mBean.getM_Certificate();
                String[] strings = mCertificate == null ? new String[0] : mCertificate.split(",");
                // With no certificate there is only an empty slot. For "a" the slots become [url,
                // null] and the ids [a, null]; for "a,b" there are two slots and no empty one,
                // because isAddItem stops at two.
                if (mCertificate == null || mCertificate.equals("")) {
                    isAddItem();
                } else {
                    List<HashMap<String, String>> list = new ArrayList<>();
                    for (int i = 0; i < strings.length; i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("url", "http://images.example/image/?img=" + strings[i]);
                        map.put("id", strings[i]);
                        list.add(map);
                    }
                    initImage(list);
                }
                // Any drag on the scroll view hides the keyboard. Returning false lets the
                // ScrollView still handle the scroll.
                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_MOVE:
                                hintKeyboard();
                                break;
                        }
                        return false;
                    }
                });
            }
            //默认头像按性别区分
            int imageRes;
            // The fallback avatar follows sex: "0" uses one drawable and any other value the
            // other. It also serves as the placeholder and error image.
            if (sex.equals("0")) {
                imageRes = R.mipmap.image_full_info_woman_pre;
            } else {
                imageRes = R.mipmap.image_full_info_man_pre;
            }
            // The remote avatar is loaded only when both the photo URL and the photo id are set;
            // otherwise the fallback drawable is shown.
            if (mBean.getM_PhotoURL() != null) {
                if (mBean.getM_Photo() != null) {
                    GlideApp.with(this)
                            .load(mBean.getM_PhotoURL())
                            .centerCrop()
                            .error(imageRes)
                            .placeholder(imageRes)
                            .into(ivUserImage);
                } else {
                    GlideApp.with(this).load(imageRes).centerCrop().into(ivUserImage);
                }
            } else {
                GlideApp.with(this).load(imageRes).centerCrop().into(ivUserImage);
            }
            tvUserName.setText(mBean.getM_Name());
            tvUserHospital.setText(mBean.getM_HospitalName());
            if (sex.equals("0")) {
                tvUserSex.setText("女");
            } else {
                tvUserSex.setText("男");
            }
            this.sex = sex;
            tvUserDepartment.setText(mBean.getM_DepartmentName());
            tvUserJobtitle.setText(mBean.getM_PositionName());
            // Baseline department and position ids; the dialogs overwrite them and isUpdate
            // compares them with the bean.
            departmentId = mBean.getM_DepartmentID();
            jobId = mBean.getM_PositionID();
            doctorImageId = mBean.getM_Photo();
        }
    }

    /**
     * Hides the soft keyboard, but only when an input method is active and a focused view with a
     * window token exists.
     */
    private void hintKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns false when there is no bean. Otherwise it rebuilds the certificate string from
     * imageIdList and compares it and seven other fields with mBean. Any mismatch means there are
     * changes to submit.
     */
    @Override
    public boolean isUpdate() {
        boolean isUpdate = false;
        if (mBean != null) {
            String userName = tvUserName.getText().toString();
            String hospital = tvUserHospital.getText().toString();
            StringBuffer certificateId = new StringBuffer();
            if (imageIdList.size() > 0) {
                // With a single slot, a null id counts as "", so a list holding only the empty
                // slot matches an empty certificate.
                if (imageIdList.size() == 1) {
                    if (imageIdList.get(0) == null) {
                        certificateId.append("");
                    } else {
                        certificateId.append(imageIdList.get(0));
                    }
                } else {
                    // Nulls are skipped: [a, null] gives "a", and [a, b] gives "a,b".
                    for (int i = 0; i < imageIdList.size(); i++) {
                        if (imageIdList.get(i) != null) {
                            if (i == imageIdList.size() - 1) {
                                certificateId.append("," + imageIdList.get(i));
                            } else if (i == 0) {
                                certificateId.append(imageIdList.get(i));
                            } else {
                                certificateId.append("," + imageIdList.get(i));
                            }
                        }
                    }
                }
            } else {
                certificateId.append("");
            }
            // The photo ids are compared with TextUtils.equals because either may be null. The
            // brief is compared with the normalized baseline, not with the raw bean value.
            if (TextUtils.equals(doctorImageId, mBean.getM_Photo()) && mBean.getM_Name().equals(userName) &&
                    sex.equals(mBean.getM_Sex()) && hospital.equals(mBean.getM_HospitalName()) && departmentId.equals(mBean.getM_DepartmentID())
                    && jobId.equals(mBean.getM_PositionID()) && certificateId.toString().equals(mBean.getM_Certificate()) && tvBrief.getText().toString().equals(brief)) {
                isUpdate = false;
            } else {
                isUpdate = true;
            }
        }
        return isUpdate;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected UserSettingPresenter initPresenter() {
        return new UserSettingPresenter();
    }

    /**
     * The avatar row always opens the picker in avatar mode (type 0). Sex, department and position
     * respond only when userType is "0".
     */
    @OnClick({R.id.linear_user_image, R.id.tv_user_sex, R.id.linear_user_department, R.id.linear_user_jobtitle})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.linear_user_image:
                selectImage(0);
                break;
            case R.id.tv_user_sex:
                if (userType.equals("0")) {
                    selectUserSex();
                }
                break;
            case R.id.linear_user_department:
                if (userType.equals("0")) {
                    departmentPop();
                }
                break;
            case R.id.linear_user_jobtitle:
                if (userType.equals("0")) {
                    jobPop();
                }
                break;
        }
    }

    /**
     * Does nothing until getDepartmentlist has stored the list. A pick updates departmentId, which
     * isUpdate then sees as a change.
     */
    @Override
    public void departmentPop() {
        if (departmentListBeans != null) {
            new DepartmentDialog.Buidler(this)
                    .setOnSelectItemListener(new DepartmentDialog.OnSelectItemListener() {
                        @Override
                        public void onSelectItemListener(int position, String content, String id) {
                            departmentPosition = position;
                            departmentId = id;
                            tvUserDepartment.setText(content);
                        }
                    })
                    .setList(departmentListBeans)
                    .setCurrentPosition(departmentPosition)
                    .build();
        }
    }

    /**
     * Opens the position dialog on positionBeans, preselects jobPosition, and stores the picked id
     * and title.
     */
    @Override
    public void jobPop() {
        new PositionDialog
                .Buidler(this)
                .setOnSelectItemListener(new PositionDialog.OnSelectItemListener() {
                    @Override
                    public void onSelectItemListener(int position, String content, String id) {
                        jobPosition = position;
                        jobId = id;
                        tvUserJobtitle.setText(content);
                    }
                })
                .setList(positionBeans)
                .setCurrentPosition(jobPosition)
                .build();
    }

    /**
     * Compresses the picked file with Luban (images under 100 KB are left as they are) and acts on
     * the result asynchronously. The slot and type are read from the fields when compression ends.
     */
    @Override
    public void takeSuccess(final TResult result) {
        try {
            Luban.with(this)
                    .load(result.getImage().getOriginalPath())
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            //保存按钮字体颜色的变化
                            setTitleRightTvbtnName("保存", "#333333");
                            if (file != null) {
                                // Avatar: the upload starts and the local file is shown at once;
                                // its id arrives later in upLoadImageSuccess.
                                if (pictureType == 0) { //头像
                                    mPresenter.upload(file, pictureType, position);
                                    loadImage(file, ivUserImage);
                                } else {
                                    // Certificate: the file replaces the slot it was picked for.
                                    // Example: slots [null] become [file], and isAddItem then
                                    // appends an empty slot to give [file, null] and ids [null,
                                    // null]. Index 0 gets its id when the upload returns.
                                    newFile.set(position, file);
                                    isAddItem();
                                    mPresenter.upload(file, pictureType, position);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                        // A compression failure is ignored, so nothing is uploaded and the slot
                        // keeps its content.
                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }


    /**
     * pictureType is stored before the sheet opens, because takeSuccess reads it later. Both
     * choices report back through takeSuccess.
     */
    @Override
    public void selectImage(int type) {
        pictureType = type;
        try {
            new ActionSheetDialog(this).builder()
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Orange,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // The camera writes to a timestamped jpg under a temp folder
                                    // in external storage; the folder is created first if it is
                                    // missing.
                                    File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                                    if (!file.getParentFile().exists())
                                        file.getParentFile().mkdirs();
                                    Uri imageUri = Uri.fromFile(file);
                                    mXTakePhoto.onPickFromCapture(imageUri);
                                }
                            }).addSheetItem("从相册中选取", ActionSheetDialog.SheetItemColor.Orange,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            mXTakePhoto.onPickFromGallery();
                        }
                    }).show();
        } catch (Exception e1) {
            Log.e("uploadException", e1.getMessage());
        }

    }

    /**
     * 加载圆形头像
     */
    @Override
    public void loadImage(Object url, ImageView imageView) {
        // Takes an Object so that both a local File and a URL string can be loaded. It is decoded
        // as a bitmap and cropped to a circle by CircleTransform.
        RequestBuilder<Bitmap> bitMap_image = GlideApp.with(this)
                .asBitmap()
                .load(url);
        RequestOptions options = new RequestOptions();
        options.transform(new CircleTransform(this));
        bitMap_image.apply(options).into(imageView);
    }

    /**
     * Each choice sets both the shown text and the sex code, so isUpdate sees the change against
     * the bean.
     */
    @Override
    public void selectUserSex() {
        new ActionSheetDialog(this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("男", ActionSheetDialog.SheetItemColor.Orange,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvUserSex.setText("男");
                                sex = "1";
                            }
                        }).addSheetItem("女", ActionSheetDialog.SheetItemColor.Orange,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        tvUserSex.setText("女");
                        sex = "0";
                    }
                }).show();
    }

    /**
     * Gives the adapter the same newFile list, so later changes to newFile reach it after a
     * notify. Slot taps come back through onImageToCameraListener and onReplaceImage.
     */
    @Override
    public void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置RecyclerView 布局
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recPhysician.setLayoutManager(layoutManager);
        //设置Adapter
        adapter = new UploadUserAdapter(this, R.layout.item_upload_physician, newFile);
        recPhysician.setAdapter(adapter);
        adapter.setListener(this);
    }

    /**
     * Makes name and hospital read-only, joins the non-null certificate ids with commas, and sends
     * the whole profile in one request.
     */
    @Override
    public void upLoadUserInformation() {
        tvUserName.setKeyListener(null);
        tvUserHospital.setKeyListener(null);
        StringBuffer certificateId = new StringBuffer();
        if (imageIdList.size() > 0) {
            for (int i = 0; i < imageIdList.size(); i++) {
                if (imageIdList.get(i) != null) {
                    if (i == imageIdList.size() - 1 && i > 0) {
                        certificateId.append("," + imageIdList.get(i));
                    } else if (i == 0) {
                        certificateId.append(imageIdList.get(i));
                    } else {
                        certificateId.append("," + imageIdList.get(i));
                    }
                }
            }
        } else {
            certificateId.append("");
        }
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("doctorname", tvUserName.getText().toString());
        params.put("hospitalname", tvUserHospital.getText().toString());
        params.put("departmentid", departmentId);
        params.put("positionid", jobId);
        params.put("sex", sex);
        params.put("photo", doctorImageId);
        params.put("certificate", certificateId.toString());
        // Speciality is not editable on this screen, so the bean's value is sent back unchanged.
        params.put("speciality", mBean.getM_Speciality());
        params.put("brief", tvBrief.getText().toString());
        mPresenter.userSetting(params);
    }

    /**
     * Refills newFile and imageIdList in parallel from url/id maps, adds an empty slot if there is
     * room, then refreshes the adapter. initAdapter must run before it.
     */
    private void initImage(List<HashMap<String, String>> image) {
        if (newFile != null || newFile.size() > 0) newFile.clear();
        for (int i = 0; i < image.size(); i++) {
            newFile.add(image.get(i).get("url"));
            imageIdList.add(image.get(i).get("id"));
        }
        isAddItem();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void upLoadImageSuccess(ImageBean mImageBean, int pictureType, int position) {
        // The type and slot come from the upload call, not from the current fields.
        String imageId = mImageBean.getM_ImageID();
        if (pictureType == 0) { //用户头像
            doctorImageId = imageId;
        } else {
            // The id lands in the slot that started this upload, even if another pick came since.
            imageIdList.set(position, imageId);
        }
    }

    /**
     * Requests the department and position lists; the presenter hands them to getDepartmentlist.
     */
    @Override
    public void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        mPresenter.getDepartmentlist(params);
    }

    /**
     * Stores both lists and finds the indexes of the current ids. If no id matches, the old index
     * stays; if several match, the last one wins.
     */
    @Override
    public void getDepartmentlist(List<DepartmentListBean> deList, List<PositionListBean> jobList) {
        departmentListBeans = deList;
        positionBeans = jobList;
        for (int i = 0; i < deList.size(); i++) {
            if (deList.get(i).getM_DepartmentID().equals(departmentId)) {
                departmentPosition = i;
            }
        }
        for (int i = 0; i < jobList.size(); i++) {
            if (jobList.get(i).getM_PositionID().equals(jobId)) {
                jobPosition = i;
            }
        }
    }

    /**
     * Finishes at once when nothing changed. Otherwise a popup asks to submit; cancel finishes and
     * discards the edits.
     */
    @Override
    public void showUploadPop() {
        if (isUpdate()) {
            new PopNormalWindow.Builder(this, relUserImage)
                    .setContentText("检测到您有信息发生改变是否提交")
                    .setLeftText("取消")
                    .setRightText("确定")
                    .setOnRightClickListener(new PopNormalWindow.OnRightClickListener() {
                        @Override
                        public void onRightClickListener() {
                            // "0" submits the full profile. "1000" submits it only if the brief
                            // changed, and otherwise sends just the photo. Every other type sends
                            // just the photo.
                            if (userType.equals("0")) { //医生
                                upLoadUserInformation();
                            } else {
                                if (userType.equals("1000")) { //主任
                                    String mybiref = tvBrief.getText().toString();
                                    if (mybiref.equals(brief)) {
                                        upDateUserImage();
                                    } else {
                                        upLoadUserInformation();
                                    }
                                } else {
                                    upDateUserImage();
                                }
                            }
                        }

                        @Override
                        public void onLeftClickListener() {
                            finish();
                        }
                    }).build();
        } else {
            this.finish();
        }
    }

    /**
     * 修改了头像
     */
    private void upDateUserImage() {
        // Sends only uid and photoid, so no other edited field is saved by this request.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("photoid", doctorImageId);
        mPresenter.chuserphoto(params);
    }

    @Override
    public void upUserinfoSuccess() {
        // MessageEvent "UPDATE_USER" reaches EventBus subscribers before the screen closes.
        ToastUtil.showToastCenter(this, "上传成功");
        EventBus.getDefault().post(new MessageEvent("UPDATE_USER"));
        this.finish();
    }

    @Override
    public void disPlayImageBackView(int type) {
        // Mode 0 shows every arrow, and any other mode hides them. INVISIBLE keeps their space, so
        // rows do not shift.
        for (int i = 0; i < backImageView.size(); i++) {
            if (type == 0) {
                backImageView.get(i).setVisibility(View.VISIBLE);
            } else {
                backImageView.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 当adapter里的图片达到2张的时候,或者说某一条为null的时候,不再自动添加图片ID
     */
    private void isAddItem() {
        // Counts empty slots. Only when there are none and fewer than two slots does it add one,
        // with a matching null id. Example: [url] becomes [url, null], while [url, url] and [file,
        // null] stay as they are.
        int sum = 0;
        for (int i = 0; i < newFile.size(); i++) {
            Object o = newFile.get(i);
            if (o == null) {
                sum++;
            }
        }
        if (sum == 0 && newFile.size() < 2) {
            newFile.add(null);
            imageIdList.add(null);
        }
    }

    @Override
    public void onImageToCameraListener(int position) {
        // Records the tapped slot for takeSuccess and opens the picker in certificate mode;
        // onReplaceImage below does the same.
        this.position = position;
        selectImage(1);
    }

    @Override
    public void onReplaceImage(int position) {
        this.position = position;
        selectImage(1);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the change check instead of the default close.
        showUploadPop();
    }

    @Override
    public void backButton() {
        // The left title button also routes through the change check.
        ibLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserSettingActivity.this.showUploadPop();
            }
        });
    }

    @Override
    protected void onClickRetry() {
        // After the base retry, the bean is applied again; initUser clears both lists first, so
        // slots are not doubled.
        super.onClickRetry();
        initUser();
    }
}
