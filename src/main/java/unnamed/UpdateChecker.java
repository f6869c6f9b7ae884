package unnamed;

import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zx.guangdongjiudianyudingpingtai2016050600001.application.AppContext;
import com.zx.guangdongjiudianyudingpingtai2016050600001.base.core.ApiClient;
import com.zx.guangdongjiudianyudingpingtai2016050600001.entity.VersionInfo;

/**
 * Asks the server for its latest version, off the main thread. On the main thread it then tells
 * its listener onAction(0) when that version is newer than the installed one, and otherwise
 * onMessage with the text to show.
 */
public class UpdateChecker {
    private final ActionListener listener;
    private VersionInfo versionInfo;

    public UpdateChecker(ActionListener listener) {
        this.listener = listener;
    }

    public void check() {
        ApiClient.get("act=version", new ApiClient.Callback() {
            public void onResult(String body) {
                JsonObject answer = ApiClient.object(body);
                // A missing or unreadable answer leaves versionInfo null, so the failure message
                // is shown.
                versionInfo = answer == null ? null : new Gson().fromJson(answer, VersionInfo.class);
                if (versionInfo == null) {
                    listener.onMessage("检查更新失败，请稍后再试", 0);
                } else if (versionInfo.getVersionCode() > installedVersionCode()) {
                    // versionInfo is set before this call, so getVersionInfo already returns it
                    // inside onAction.
                    listener.onAction(0);
                } else {
                    listener.onMessage("当前已是最新版本", 0);
                }
            }
        });
    }

    private static int installedVersionCode() {
        AppContext app = AppContext.getInstance();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is installed while it runs, so this is not expected. It is
            // rethrown unchecked so callers need not catch it.
            throw new IllegalStateException("the app itself is not installed", e);
        }
    }

    /**
     * Null until a check has answered, and again after a check that failed.
     */
    public VersionInfo getVersionInfo() {
        return versionInfo;
    }
}
