/*
 * Static helpers shared by screens, with no state of their own. The option helpers turn server
 * rows into SelectItem lists, reusing the caller's list, and hand them to a picker view with the
 * current key checked. The rest wrap tab creation, reading scan results, building QR and view
 * bitmaps, and reading app and device identifiers.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.pridevex.group.R;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.util.Constant;
import com.pridevex.group.common.view.SelectionEditViewLocal;
import com.pridevex.group.common.view.tableview.SelectionView;
import com.pridevex.group.common.view.tableview.SelectionViewStr;

import java.util.ArrayList;
import java.util.List;

import ui.dialog.SelectItem;

/**
 * Screen helpers: option lists for the selection views, list tabs, scan results, QR pictures,
 * screenshots, version and device id.
 */
public class ActivityResultHelper {

    /**
     * Fills a picker with a code list of one-entry maps {code: label} (initFormSelect). Each
     * option's tag is {name: label, value: code}; the option whose code is the view's key is
     * checked.
     */
    public static void setCodeOptions(List<SelfHashMap<String, Object>> list, SelectionView view, List<SelectItem> items) {
        // A key of -1 means nothing has been chosen yet; it becomes null, which matches no code,
        // so no option is checked. Example: key 3 becomes "3" and checks the option built from
        // {"3": label}.
        view.setListBottomData(codeItems(list, items, view.getAheadKey() == -1 ? null : String.valueOf(view.getAheadKey())));
    }

    /** As above, for a view keyed by a text code. */
    public static void setCodeOptions(List<SelfHashMap<String, Object>> list, SelectionViewStr view, List<SelectItem> items) {
        // An empty text key likewise becomes null, so no option is checked.
        view.setListBottomData(codeItems(list, items, view.getAheadKey().isEmpty() ? null : view.getAheadKey()));
    }

    /**
     * As setCodeOptions, for the searchable picker keyed by id (shippers, payees, users...).
     * items may be null (a new list is used), and a null list leaves the view as it is.
     */
    public static void setIdOptions(List<SelfHashMap<String, Object>> list, SelectionEditViewLocal view, List<SelectItem> items) {
        if (list != null) {
            view.setListBottomData(codeItems(list, items, view.getAheadKey() == -1 ? null : String.valueOf(view.getAheadKey())));
        }
    }

    /**
     * Clears and refills the given list, or a new one when items is null, and returns it. A caller
     * that keeps the list therefore sees the new options. Each option's tag is a freshly built
     * map, not the input entry.
     */
    public static List<SelectItem> codeItems(List<SelfHashMap<String, Object>> list, List<SelectItem> items, String checkedCode) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (SelfHashMap<String, Object> entry : list) {
            SelfHashMap<String, Object> option = new SelfHashMap<>();
            // One entry per map; with several only the last is kept.
            for (String code : entry.keySet()) {
                option.put("name", entry.getAllString(code));
                option.put("value", code);
            }
            // A null checkedCode never matches, because equals(null) is false.
            items.add(new SelectItem(option.getAllString("name"), option.getAllString("value").equals(checkedCode), option));
        }
        return items;
    }

    /**
     * Fills a truck or driver picker with rows {value, text, tel, ...}, labelled by text; each
     * row is its option's tag. checkFirst checks the first row (a driver's own trucks).
     */
    public static void bindItems(List<SelfHashMap<String, Object>> list, SelectionEditViewLocal view, List<SelectItem> items, boolean checkFirst) {
        // Unlike codeItems, this method needs a non-null items; the list is cleared and refilled
        // in place.
        items.clear();
        for (int i = 0; i < list.size(); i++) {
            SelfHashMap<String, Object> row = list.get(i);
            // Only index 0 can be checked, and only when checkFirst is set.
            items.add(new SelectItem(row.getAllString("text"), checkFirst && i == 0, row));
        }
        view.setListBottomData(items);
    }

    /**
     * Same as above, with no option checked.
     */
    public static void bindItems(List<SelfHashMap<String, Object>> list, SelectionEditViewLocal view, List<SelectItem> items) {
        bindItems(list, view, items, false);
    }

    /**
     * Adds a tab drawn by tabitem_latout with the title; tag is the value the list sends for it
     * (a status or a formId).
     */
    public static void addTab(Activity activity, TabLayout tabLayout, String title, int tag) {
        View tabView = activity.getLayoutInflater().inflate(R.layout.tabitem_latout, null);
        ((TextView) tabView.findViewById(R.id.tv_title_tab)).setText(title);
        TabLayout.Tab tab = tabLayout.newTab();
        // The int tag is boxed to an Integer, so tab listeners read it back by casting
        // tab.getTag().
        tab.setTag(tag);
        tab.setCustomView(tabView);
        tabLayout.addTab(tab);
    }

    /**
     * Text of a QR code scanned for Constant.SCAN_QR; "" for any other result, so callers can run
     * it on every onActivityResult.
     */
    public static String getScanResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // All three checks are needed: another request code, a cancelled scan or a missing intent
        // each fall through to "".
        if (requestCode == Constant.SCAN_QR && resultCode == Activity.RESULT_OK && data != null) {
            HmsScan scan = data.getParcelableExtra(ScanUtil.RESULT);
            // A result without a scan object, or a scan without text, also gives "".
            if (scan != null && scan.getOriginalValue() != null) {
                return scan.getOriginalValue();
            }
        }
        return "";
    }

    /** A 400 x 400 QR code picture of the text. */
    public static Bitmap createQrCode(String content) throws WriterException {
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(1).create();
        // buildBitmap throws WriterException when the content cannot be encoded, so callers must
        // catch it.
        return ScanUtil.buildBitmap(content, HmsScanBase.QRCODE_SCAN_TYPE, 400, 400, options);
    }

    /**
     * Picture of a laid-out view as it shows now, e.g. a dialog's decor view to share (context
     * is not needed for it).
     */
    public static Bitmap getViewBitmap(Context context, View view) {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw IllegalArgumentException. ARGB_8888 keeps transparent areas.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** versionName of the installed app ("" if the package cannot be read). */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details, since only versionName is read.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked exception must be caught here. The trace is printed and callers get ""
            // instead of an exception.
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Device id sent as mobileImei: the ANDROID_ID, as apps may no longer read the IMEI
     * (Android 10+).
     */
    public static String getMobileImei(Context context) {
        // On Android 8.0 and later this value is scoped to the app's signing key, the user and the
        // device. It therefore differs between apps and changes after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
