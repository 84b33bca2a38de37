/*
 * Gives the app's fragments shared helpers: one loading dialog with an animated image and a
 * message, a long toast, and a context taken from the application object at creation.
 * showMyDialog(true, msg) builds and shows the dialog only when none is held in loadingDialog, and
 * showMyDialog(false, ...) dismisses and drops it. onDestroy makes that hide call so the held
 * dialog goes away with the fragment. onResume reads pageId to decide whether to look up a
 * page-specific button in the fragment's view.
 */
package org.evlerel.zgcclient.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.evlerel.zgcclient.R;
import org.evlerel.zgcclient.config.ZgcclientApplication;

public class FragmentBase extends Fragment {
    /**
     * Looked up on each resume when pageId is 999; otherwise it stays null.
     */
    private Button buttonYuYue;
    private TextView count;
    /**
     * Set in onCreate from the application object's context88 field, so it is null before onCreate
     * runs.
     */
    protected Context mContext;
    /**
     * Holds the one dialog from showMyDialog. The dialog is cancelable, and a dialog the user
     * closes stays referenced here, so only showMyDialog(false, ...) clears it and lets a later
     * call build a new one.
     */
    public Dialog loadingDialog = null;
    /**
     * Starts at 0, so the lookup in onResume runs only when a subclass sets it to 999 first.
     */
    protected int pageId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = ZgcclientApplication.getInstance().context88;
    }

    @Override
    public void onResume() {
        super.onResume();
        switch (pageId) {
            case 999:
                // getView() is null when the fragment has no view, so the lookup is skipped
                // instead of throwing.
                if (this.getView() != null) {
                    buttonYuYue = (Button) this.getView().findViewById(R.id.buttonYuYueId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Hides before super.onDestroy so the held dialog is dismissed and released when the
        // fragment is destroyed.
        showMyDialog(false, null);
        super.onDestroy();
    }

    /**
     * 加载提示动画框
     */
    public void showMyDialog(boolean isShow, String msgTxt) {
        // textView的内容
        String str;
        if (isShow) {
            // A second show call while a dialog is held does nothing, so a new msgTxt is not
            // applied to the dialog already showing.
            if (loadingDialog == null) {
                // 获取布局填充器
                LayoutInflater inflater = LayoutInflater.from(ZgcclientApplication.getInstance().context88);
                // 引入XML布局文件
                View v = inflater.inflate(R.layout.dialog_loading, null);
                LinearLayout loadingLayout = (LinearLayout) v.findViewById(R.id.dialog_view);
                ImageView loadingImage = (ImageView) v.findViewById(R.id.img);
                TextView loadingText = (TextView) v.findViewById(R.id.tipTextView);
                // 获取动画控制器
                Animation loadingAnimation = AnimationUtils.loadAnimation(ZgcclientApplication.getInstance().context88, R.anim.dialog_my_animation);
                //设置动画效果
                loadingImage.startAnimation(loadingAnimation);
                str = msgTxt;
                //设置加载信息
                loadingText.setText(str);
                // 创建自定义样式dialog
                loadingDialog = new Dialog(getActivity(), R.style.loading_dialog);
                // 设置Dialog可取消
                loadingDialog.setCancelable(true);
                // FILL_PARENT in both directions lets the layout take the whole window that the
                // loading_dialog style gives the dialog.
                loadingDialog.setContentView(loadingLayout, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT,
                        LinearLayout.LayoutParams.FILL_PARENT));
                loadingDialog.show();
            }
        } else {
            // Hiding when nothing is held does nothing, which keeps the call in onDestroy
            // harmless.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    /**
     * 冒泡提示
     */
    public void toast(String msgTxt) {
        // Uses the application context, so the toast does not rely on the fragment still being
        // attached.
        Toast.makeText(ZgcclientApplication.getInstance().context88, msgTxt,
                Toast.LENGTH_LONG).show();
    }
}
