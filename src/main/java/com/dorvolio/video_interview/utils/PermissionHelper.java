package com.dorvolio.video_interview.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.dorvolio.video_interview.gloable.BaseApplication;

/**
 *
 *（权限管理帮助类）
 */

public class PermissionHelper {
    //读存储权限
    public static final String READ = android.Manifest.permission.READ_EXTERNAL_STORAGE;
    //摄像头权限
    public static final String CAMERA = android.Manifest.permission.CAMERA;

    /**
     * 权限是否已授予
     * @param permission permission名称
     * @return true表示有权限，false表示没有权限
     */
    public static boolean isPermisstionGranted(String permission) {
        // Checks against the application context, so no Activity is needed to ask.
        return (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission));
    }

    /**
     * 请求权限
     * @param act
     * @param permission permission名称
     * @param requestCode
     */
    public static void requestPermission(Activity act, String[] permission, int requestCode) {
        // Runtime requests only exist from API 23; on older versions this does nothing and no
        // result callback arrives.
        if (Build.VERSION.SDK_INT >= 23){
            ActivityCompat.requestPermissions(act, permission, requestCode);

        }

    }

    /**
     * 请求permission
     * @param act
     * @param permissions permission名称的数组
     */
    public static void requestPermissions(Activity act, String[] permissions) {
        // All missing permissions are requested together in one call under the fixed code 123, so
        // the result callback may see several permissions per call.
        List<String> missing = new ArrayList<String>();
        for (int i=0;i<permissions.length;i++){
            if (!isPermisstionGranted(permissions[i])){
                missing.add(permissions[i]);
            }

        }
        if (!missing.isEmpty()){
            requestPermission(act,missing.toArray(new String[missing.size()]),123);
        }
    }
}
