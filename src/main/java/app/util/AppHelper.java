/*
 * Stateless static helpers that act only on their arguments: they join strings, append to
 * builders, fill maps and request params, set view contents, add beans to lists, launch activities
 * and post bus events. Several append to a StringBuilder the caller passes in and return its whole
 * text, so earlier content reappears in each result. No fields are kept, so calls share state only
 * through the objects passed in.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.pridevex.group.common.enpty.SelfHashMap;
import com.pridevex.group.common.enpty.eventbusBean.EventMsg;
import com.pridevex.group.common.util.PreManager;
import com.pridevex.group.common.util.TextUtil;
import com.pridevex.group.common.util.ViewUtil;
import com.pridevex.group.common.view.MarqueeText;
import com.pridevex.group.common.view.SwitchSearchLayout;
import com.pridevex.group.common.view.tableview.TitleRowEditText;
import com.pridevex.group.common.view.tableview.TitleRowEditView;
import com.pridevex.group.newbean.ShowNodeBean;
import com.pridevex.group.oldbean.WorkingIconBean;
import com.pridevex.group.view.ExpenseAccountView;
import com.tencent.mm.opensdk.utils.Log;

import com.lzy.okgo.db.ColumnEntity;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Java utility methods modeled after string-formatting, view-wiring,
 * request-building, text-extraction, and event bookkeeping chores.
 */
public class AppHelper {

    /**
     * Subtracts srcStart, multiplies by targetStart and adds targetEnd. For example, value 5,
     * srcStart 1, targetStart 2 and targetEnd 3 give (5 - 1) * 2 + 3 = 11. There is no division,
     * so no input divides by zero.
     */
    public static float mapValue(float value, float srcStart, float targetStart, float targetEnd) {
        return (value - srcStart) * targetStart + targetEnd;
    }

    /**
     * The given key is added to the list before it is replaced, and the returned ColumnEntity built from
     * first and second is not added; the caller must add it later.
     */
    public static ColumnEntity addEntry(List<ColumnEntity> list, ColumnEntity key, String first, String second) {
        list.add(key);
        // Reassigning the parameter changes only the local reference, and the entity already in
        // the list stays as it was.
        key = new ColumnEntity(first, second);
        return key;
    }

    /**
     * The params are filled before the request is built, but the returned request does not carry
     * them; pass them on with buildWithParams or params().
     */
    public static PostRequest putIntAndBuild(com.lzy.okgo.model.HttpParams params, String key, int value, boolean[] split, String url) {
        params.put(key, value, split);
        return new PostRequest<>(url);
    }

    /**
     * Works like putIntAndBuild but stores a String value, and the returned request again carries
     * none of the params.
     */
    public static PostRequest putStringAndBuild(com.lzy.okgo.model.HttpParams params, String key, String value, boolean[] split, String url) {
        params.put(key, value, split);
        return new PostRequest<>(url);
    }

    public static PostRequest buildWithParams(String url, com.lzy.okgo.model.HttpParams params) {
        // Attaches the params object to a new request for url in one chained call, which is how
        // params filled by the put helpers reach a request.
        return new PostRequest<>(url).params(params);
    }

    /**
     * Appends a space and the string forms of the RecyclerView, its adapter, layout manager and
     * context, then returns everything in the builder. A null adapter or layout manager shows as
     * the text null.
     */
    public static String makeShownText(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * Copies the value for first from map into target under targetKey, then returns the value for
     * second without copying it.
     */
    public static String copyStringValue(SelfHashMap map, String first, SelfHashMap target, String targetKey, String second) {
        String value = map.getAllString(first);
        target.put(targetKey, value);
        return map.getAllString(second);
    }

    /**
     * Concatenates prefix and checked in decimal, so "item" and 3 give "item3".
     */
    public static String buildMutexPrefix(String prefix, int checked) {
        return prefix + checked;
    }

    public static String buildLabel(String prefix, long id) {
        return prefix + id;
    }

    public static String buildLabel(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String joinTitle(String first, String second) {
        return first + second;
    }

    public static String joinThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Appends value before prefix, so the prefix text follows the number: 7 and "px" add "7px"
     * after whatever the builder already held.
     */
    public static String appendFormatText(StringBuilder builder, int value, String prefix) {
        builder.append(value);
        builder.append(prefix);
        return builder.toString();
    }

    public static String appendPairText(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String message) {
        // Puts the parser's position description ahead of the message, so the result reads
        // location first.
        builder.append(parser.getPositionDescription());
        builder.append(message);
        return builder.toString();
    }

    /**
     * Returns a new StringBuffer seeded with text. A null text appends the four characters null.
     */
    public static StringBuffer buildBufferedTextForIntent(String text) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(text);
        return buffer;
    }

    /**
     * Builds prefix, number and message in that order, so "Page ", 2 and " of 5" give "Page 2 of
     * 5".
     */
    public static StringBuilder buildBufferedText(String prefix, int number, String message) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(number);
        builder.append(message);
        return builder;
    }

    public static void setDiffValue(double areaFilmCount, double coefficient, TitleRowEditView viewById) {
        // Passes the difference through TextUtil.getDouble before it reaches the view. For
        // example, 10.5 - 2.0 passes 8.5.
        viewById.setValueNotCount(TextUtil.getDouble(areaFilmCount - coefficient));
    }

    public static void setNumberWheel(int start, int end, WheelView viewById) {
        viewById.setAdapter(new com.bigkoo.pickerview.adapter.NumericWheelAdapter(start, end));
    }

    public static void postEventMsg(int flag, org.greenrobot.eventbus.EventBus bus) {
        // Wraps flag in a new EventMsg and posts it on the given bus, so subscribers registered on
        // that bus receive it.
        bus.post(new EventMsg(flag));
    }

    public static void addWorkingIcon(int num, String title, int remark, List<WorkingIconBean> icons) {
        // Each call appends one new bean, so calling twice with the same values adds two entries.
        icons.add(new WorkingIconBean(num, title, remark));
    }

    public static void launchActivity(Activity activity, Class<?> cls) {
        // Builds an explicit Intent for cls with no extras.
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * The data goes into the Intent under the key named by key, so the started Activity must read
     * that same key.
     */
    public static void launchActivityWithExtra(Activity activity, Class<?> cls, String key, String data) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra(key, data);
        activity.startActivity(intent);
    }

    public static void setExpenseDouble(SelfHashMap map, String key, ExpenseAccountView view, String title, String note) {
        // Reads the number first and passes it as the third argument, after title and note.
        double value = map.getDouble(key);
        view.setData(title, note, value);
    }

    public static void appendToTextView(SelfHashMap map, String key, StringBuilder builder, TextView textView) {
        // The builder keeps its earlier content, so the TextView shows that text followed by the
        // map value.
        builder.append(map.getAllString(key));
        textView.setText(builder.toString());
    }

    public static void appendToMarquee(SelfHashMap map, String key, StringBuilder builder, MarqueeText text) {
        builder.append(map.getAllString(key));
        text.setText(builder.toString());
    }

    /**
     * Writes firstKey's value, then separator, then secondKey's value into the builder and returns
     * nothing. buildMapString does the same and also returns the text.
     */
    public static void buildSpacedPair(SelfHashMap map, String firstKey, StringBuilder builder, String separator, String secondKey) {
        builder.append(map.getAllString(firstKey));
        builder.append(separator);
        builder.append(map.getAllString(secondKey));
    }

    public static void putUserId(PreManager manager, SelfHashMap map, String key) {
        int userId = manager.getUserId();
        map.put(key, userId);
    }

    public static void putEditText(TitleRowEditText titleRowEditText, SelfHashMap map, String key) {
        // Stores the text of the row's value view rather than of the row itself.
        map.put(key, ViewUtil.getViewString(titleRowEditText.getValueView()));
    }

    public static void putEditDouble(TitleRowEditView titleRowEditView, SelfHashMap map, String key) {
        // Unlike putEditText, this reads the double from the whole TitleRowEditView passed in.
        map.put(key, ViewUtil.getViewDouble(titleRowEditView));
    }

    /**
     * The exception message is appended to the builder, and the whole builder text is logged under
     * tag.
     */
    public static void logAuthFailure(Exception ex, StringBuilder builder, String tag) {
        // A null message is appended as the text null.
        builder.append(ex.getMessage());
        Log.e(tag, builder.toString());
    }

    public static void setSubstringText(String value, int start, TextView textView) {
        // Drops the first start characters, so "ID:42" with start 3 shows "42". start must lie
        // between 0 and the length, or substring throws.
        textView.setText(value.substring(start));
    }

    public static void addShowNodeList(String title, String value, List<ShowNodeBean> nodes) {
        ShowNodeBean bean = new ShowNodeBean(title, value);
        nodes.add(bean);
    }

    public static void addShowNode(String title, String value, ArrayList<ShowNodeBean> nodes) {
        ShowNodeBean bean = new ShowNodeBean(title, value);
        nodes.add(bean);
    }

    public static void appendLabeledValue(StringBuilder builder, int number, String label, String value) {
        // Appends in the order number, label, value, so 3, ". " and "Done" add "3. Done".
        builder.append(number);
        builder.append(label);
        builder.append(value);
    }

    public static void appendPieces(StringBuilder builder, String first, char delimiter, String second) {
        // The delimiter is a char and is appended as that character, not as its numeric code.
        builder.append(first);
        builder.append(delimiter);
        builder.append(second);
    }

    public static void appendPieces(boolean value, StringBuilder builder, String delimiter, String first) {
        // Writes the boolean as true or false, followed by the delimiter and then the text.
        builder.append(String.valueOf(value));
        builder.append(delimiter);
        builder.append(first);
    }

    /**
     * The search text is trimmed first, so a field holding only spaces counts as empty.
     */
    public static boolean isSearchEmpty(SwitchSearchLayout layout) {
        String searchText = ViewUtil.getViewString(layout.getEtSearch());
        return searchText.isEmpty();
    }

    public static String buildMapString(SelfHashMap map, String firstKey, StringBuilder builder, String separator, String secondKey) {
        builder.append(map.getAllString(firstKey));
        builder.append(separator);
        builder.append(map.getAllString(secondKey));
        return builder.toString();
    }

    /**
     * Each overload returns a new builder seeded with its arguments, ready for the append helpers
     * above.
     */
    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder newBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }

    public static StringBuilder newBuilder(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

}
