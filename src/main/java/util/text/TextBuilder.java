/*
 * Static helpers that each do one small step. They build strings with StringBuilder or +
 * concatenation, compute simple integer formulas, write log lines, forward protobuf builder calls,
 * and send Parcels through binder stubs. None keep state; each returns a new object or works only
 * on the arguments it is given.
 */
package util.text;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzawo;
import com.google.android.gms.internal.ads.zzbqc;
import com.google.android.gms.internal.ads.zzdvo;
import com.google.android.gms.internal.ads.zzfn;
import com.google.android.gms.internal.ads.zzfp;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class TextBuilder {
    /**
     * Passes message and throwable to zzawo.zzc. It then returns, rather than throws, a new
     * RemoteException with no message or cause.
     */
    public static RemoteException logRemoteError(String message, Throwable throwable) {
        zzawo.zzc(message, throwable);
        return new RemoteException();
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder()
                .append(first)
                .append(second);
    }

    /**
     * Wraps the strong binder read from reply through IObjectWrapper.Stub.asInterface, then
     * recycles reply. The parcel must not be used after this call.
     */
    public static IObjectWrapper readWrapper(Parcel reply) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();

        return result;
    }

    /**
     * Linear map with no clamping. For example, value 5, inMin 2, scale 3 and outMin 1 give
     * (5-2)*3+1 = 10.
     */
    public static float mapRange(float value, float inMin, float scale, float outMin) {
        return (value - inMin) * scale + outMin;
    }

    public static StringBuilder newBuilderObject(String prefix, Object value, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(value)
                .append(suffix);
    }

    /**
     * Builds a zzbqc from result and executor, and passes it with name to zzdvo.zza before
     * returning it.
     */
    public static zzbqc newNamedFuture(Object result, Executor executor, String name) {
        zzbqc future = new zzbqc(result, executor);
        zzdvo.zza(future, name);
        return future;
    }

    /**
     * capacity only presizes the buffer. The result is prefix+text whatever its length.
     */
    public static String joinSizedText(int capacity, String prefix, String text) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(text)
                .toString();
    }

    /**
     * For example, capacity 16 with "w=", 3, ",h=", 4 gives "w=3,h=4".
     */
    public static String joinSizedFull(int capacity, String prefix, int value, String middle, int tail) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value)
                .append(middle)
                .append(tail)
                .toString();
    }

    /**
     * Uses int arithmetic, so large inputs wrap around. For example, 31, 2, 1, 3 gives (62+1)*3 =
     * 189.
     */
    public static int hashScale(int multiplier, int offset, int modulus, int bucket) {
        return (multiplier * offset + modulus) * bucket;
    }

    public static String joinSized(int capacity, String prefix, int value) {
        return new StringBuilder(capacity)
                .append(prefix)
                .append(value)
                .toString();
    }

    /**
     * A null value counts as the four-character text "null". For example, null with extra 2 gives
     * 6.
     */
    public static int textLengthPlus(Object value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    public static String joinSizedThree(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity)
                .append(first)
                .append(second)
                .append(third)
                .toString();
    }

    public static StringBuilder newBuilderMixed(String prefix, int index, String label, int count, String delimiter) {
        return new StringBuilder()
                .append(prefix)
                .append(index)
                .append(label)
                .append(count)
                .append(delimiter);
    }

    /**
     * Computes ((hashCode+multiplier)*offset+bias)*modulus with int overflow. value must be
     * non-null.
     */
    public static int hashMix(Object value, int multiplier, int offset, int bias, int modulus) {
        return ((value.hashCode() + multiplier) * offset + bias) * modulus;
    }

    /**
     * Obtains a parcel that already holds target's interface token and writes value into it with
     * zzfp.zza. It then sends the parcel with code through target.zza, and a RemoteException from
     * that call propagates.
     */
    public static void writeInterface(zzfn target, IInterface value, int code) throws RemoteException {
        Parcel parcel = target.obtainAndWriteInterfaceToken();
        zzfp.zza(parcel, value);
        target.zza(code, parcel);
    }

    public static int hashMixString(String text, int multiplier, int offset) {
        return (text.hashCode() + multiplier) * offset;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Same sequence as writeInterface, but writes a Parcelable.
     */
    public static void writeParcelable(zzfn target, Parcelable value, int code) throws RemoteException {
        Parcel parcel = target.obtainAndWriteInterfaceToken();
        zzfp.zza(parcel, value);
        target.zza(code, parcel);
    }

    /**
     * Changes builder in place by appending the view, its adapter, layout manager and context. It
     * returns the builder's whole text.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        return builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext()).toString();
    }

    /**
     * In this and the following protobuf helpers, the first builder argument is ignored and the
     * operation runs on target.
     */
    public static void clearField(GeneratedMessageV3.Builder builder, Descriptors.FieldDescriptor field, GeneratedMessageV3.Builder target) {
        target.clearField(field);
    }

    public static void setRepeatedField(GeneratedMessageV3.Builder builder, Descriptors.FieldDescriptor field, GeneratedMessageV3.Builder target, int index, Object value) {
        target.setRepeatedField(field, index, value);
    }

    public static void addRepeatedField(GeneratedMessageV3.Builder builder, Descriptors.FieldDescriptor field, GeneratedMessageV3.Builder target, Object value) {
        target.addRepeatedField(field, value);
    }

    public static void clearOneof(GeneratedMessageV3.Builder builder, Descriptors.OneofDescriptor oneof, GeneratedMessageV3.Builder target) {
        target.clearOneof(oneof);
    }

    /**
     * Produces text like Object.toString, but named after clazz rather than value's own class. For
     * example, an identity hash of 255 appears as ff.
     */
    public static void appendIdentity(Class clazz, StringBuilder builder, char separator, Object value, String suffix) {
        builder.append(clazz.getName());
        builder.append(separator);
        builder.append(Integer.toHexString(System.identityHashCode(value)));
        builder.append(suffix);
    }

    public static StringBuilder newBuilderIntSuffix(String prefix, int value, String tail) {
        return new StringBuilder()
                .append(prefix)
                .append(value)
                .append(tail);
    }

    public static void setField(GeneratedMessageV3.Builder builder, Descriptors.FieldDescriptor field, GeneratedMessageV3.Builder target, Object value) {
        target.setField(field, value);
    }

    /**
     * Logs message followed by value at verbose level. The tag is the last parameter, not the
     * first.
     */
    public static void logVerbose(String message, Object value, String tag) {
        Log.v(tag, message + value);
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatIntSuffix(String prefix, int value, String tail) {
        return prefix + value + tail;
    }

    /**
     * Same as logVerbose but at error level.
     */
    public static void logError(String message, Object value, String tag) {
        Log.e(tag, message + value);
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    public static Bundle newBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concatObjectSuffix(String prefix, Object value, String tail) {
        return prefix + value + tail;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Appends UMLogUtils.makeUrl(target) and returns the builder's full text, including anything
     * already in it.
     */
    public static String appendUrl(String target, StringBuilder builder) {
        return builder.append(UMLogUtils.makeUrl(target)).toString();
    }

    /**
     * For example, 2, ": ", an enum constant RED and ')' append "2: RED)" after any text already
     * in builder.
     */
    public static String appendEnumField(StringBuilder builder, int number, String separator, Enum value, char end) {
        builder.append(number);
        builder.append(separator);
        builder.append(value.name());
        builder.append(end);

        return builder.toString();
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder's entire content, not just the parser position and suffix added here.
     */
    public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself, so callers can keep appending.
     */
    public static StringBuilder newBuilderFour(int capacity, String one, String two, String three, String four) {
        return new StringBuilder(capacity)
                .append(one)
                .append(two)
                .append(three)
                .append(four);
    }
}
