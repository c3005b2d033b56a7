// Stand-in for the UpdateAppUtils library (package update), written for this project.
// Only the prompt is done here: update() shows a plain dialog with the title, the description and the
// apk address, with 取消 and 立即更新. 立即更新 closes the prompt and hands the apk address to the system as
// an ACTION_VIEW intent; downloading and installing the apk stay with the system (browser, app store).
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * 版本更新提示. 用法：getInstance().apkUrl(..).updateTitle(..).updateContent(..).update().
 */
public class UpdateAppUtils {

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();

    private String apkUrl = "";
    private String updateTitle = "";
    private String updateContent = "";

    private UpdateAppUtils() {
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
        return this;
    }

    public UpdateAppUtils updateContent(String updateContent) {
        this.updateContent = updateContent;
        return this;
    }

    /**
     * 在当前显示的界面上弹出更新提示.
     */
    public void update() {
        final Activity activity = currentActivity();
        if (activity == null) {
            // 没有正在显示的界面，无处弹窗
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(updateTitle)
                .setMessage(updateContent + "\n\n" + apkUrl)
                .setNegativeButton("取消", null)
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
                    }
                })
                .show();
    }

    /**
     * 调用方不传 Context，所以从主线程 ActivityThread 记录的界面里找一个没有暂停、没有结束的.
     */
    private static Activity currentActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Method currentThread = threadClass.getMethod("currentActivityThread");
            Object thread = currentThread.invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Field pausedField = record.getClass().getDeclaredField("paused");
                pausedField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !pausedField.getBoolean(record) && !activity.isFinishing()) {
                    return activity;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
