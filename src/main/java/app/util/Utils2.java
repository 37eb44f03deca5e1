/*
 * Static helpers used across the app: arithmetic scaling, layout inflation with a labelled null
 * check, access to the app-wide DataManager, and many small string-concatenation and
 * StringBuilder-append shortcuts. The class holds no state of its own. The append helpers, putPair
 * and addTarrifDetails change the builder, array or list passed to them. getDataManager reads the
 * AppController singleton and appendThreadName reads the current thread.
 */
package app.util;

import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dsoipkl.AppController;
import com.app.dsoipkl.data.DataManager;
import com.app.dsoipkl.data.model.TarrifAndRatesModel.TarrifDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class Utils2 {
    public static float mapRange(float v, float f, float f2, float f3) {
        // Computes (v - f) × f2 + f3, for example v = 5, f = 1, f2 = 2, f3 = 3 gives 11.
        return ((v - f) * f2) + f3;
    }

    public static int scaleInt(int v, int num, int f, int f2) {
        // Integer math, so the division truncates before f2 is added: v = 7, num = 3, f = 2, f2 =
        // 1 gives 21 / 2 = 10, plus 1, which is 11. An f of 0 throws ArithmeticException, and v ×
        // num can overflow int.
        return ((v * num) / f) + f2;
    }

    public static int lengthWithOffset(Object o, int offset) {
        // String.valueOf turns null into "null", so a null o counts as 4 characters before the
        // offset.
        return String.valueOf(o).length() + offset;
    }

    public static View inflateLayout(ViewGroup parent, String paramName, int layoutId, ViewGroup root, boolean attachToRoot) {
        // paramName is only the label used in the null-check message for parent.
        Intrinsics.checkNotNullParameter(parent, paramName);
        // Uses parent's context, and adds the view to root only when attachToRoot is true.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static DataManager getDataManager() {
        // Fails at once if either the AppController instance or its DataManager is null, instead
        // of returning null.
        AppController app = AppController.getInstance();
        Intrinsics.checkNotNull(app);
        DataManager dm = app.getDataManager();
        Intrinsics.checkNotNull(dm);
        return dm;
    }

    public static String buildString(int size, String pre, int value) {
        // size is only the builder's starting capacity; it does not pad or cut the result.
        return new StringBuilder(size).append(pre).append(value).toString();
    }

    public static String buildStringWithFields(int size, String pre, int first, String mid, int second) {
        return new StringBuilder(size).append(pre).append(first).append(mid).append(second).toString();
    }

    public static String appendSimpleNames(Class<?> clazz, StringBuilder sb, String sep1, String sep2) {
        // Writes the simple name twice, each time followed by its separator, and returns
        // everything in sb, including earlier contents.
        sb.append(clazz.getSimpleName());
        sb.append(sep1);
        sb.append(clazz.getSimpleName());
        sb.append(sep2);
        return sb.toString();
    }

    public static String concatChar(String pre, char ch) { return pre + ch; }
    public static String concatInt(String pre, int i) { return pre + i; }
    public static String concatLong(String pre, long l) { return pre + l; }
    public static String concatObject(String pre, Object o) { return pre + o; }
    public static String concatObjectSuffix(String pre, Object o, String suf) { return pre + o + suf; }
    public static String concat(String a, String b) { return a + b; }
    public static String concat3(String a, String b, String c) { return a + b + c; }

    public static String appendThreadName(String prefix, StringBuilder sb, String sep, Object o) {
        Thread ct = Thread.currentThread();
        // prefix is not written to the output; it is only the label for the null check on the
        // current thread.
        Intrinsics.checkNotNullExpressionValue(ct, prefix);
        sb.append(ct.getName());
        sb.append(sep);
        sb.append(o);
        return sb.toString();
    }

    public static String appendCharSuffix(StringBuilder sb, Object name, char ch) {
        sb.append(name);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendObject(StringBuilder sb, Object o, String s) {
        sb.append(o);
        sb.append(s);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String s) {
        // The parser's position description is its current-location text, which suits error
        // messages.
        sb.append(parser.getPositionDescription());
        sb.append(s);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String name) {
        return new StringBuilder().append(name);
    }

    public static StringBuilder newBuilderWithParts(String pre, int value, String suf) {
        return new StringBuilder().append(pre).append(value).append(suf);
    }

    public static void putPair(Object first, Object second, SparseArray sa, int key) {
        // SparseArray.put replaces any entry already stored at key.
        sa.put(key, new Pair(first, second));
    }

    public static void checkNotNulls(Object first, String firstName, Object second, String secondName, Object third, String thirdName) {
        // Checks run in argument order, so the first null in that order is the one reported; each
        // name labels its check.
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static void addTarrifDetails(String name, String max_member, ArrayList parent) {
        // Appends to a raw ArrayList, so the compiler does not check the list's element type.
        parent.add(new TarrifDetails(name, max_member));
    }

    public static void appendFour(StringBuilder sb, String pre, String a, String b, String c) {
        // Unlike the other append helpers, this one returns nothing, so the caller reads sb
        // afterwards.
        sb.append(pre);
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static StringBuilder newBuilderObject(String pre, Object value, String suf) {
        return new StringBuilder().append(pre).append(value).append(suf);
    }

    public static StringBuilder newBuilderPair(String pre, String suf) {
        return new StringBuilder().append(pre).append(suf);
    }
}
