/*
 * Stateless static shortcuts for building strings, mixing hash codes, filling collections and
 * removing a preference; no method keeps anything between calls. The StringBuilder helpers either
 * start a new builder or append to one the caller passes in, and several return the builder's
 * whole text rather than just what they appended. The aliases at the end forward to the shortcuts
 * above, so changing a shortcut changes each alias that calls it.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class HashAndStringHelper {
  /**
   * The caller's builder keeps the added text and all of it is returned; a builder holding "ab"
   * with a = "c" and c = ';' returns "abc;".
   */
  public static String appendStringAndChar(StringBuilder b, String a, char c) {
    b.append(a);
    b.append(c);
    return b.toString();
  }
  public static String appendTwoStrings(StringBuilder b, String x, String y) {
    b.append(x);
    b.append(y);
    return b.toString();
  }
  public static String appendListAndChar(StringBuilder b, List l, char c) {
    b.append(l);
    b.append(c);
    return b.toString();
  }
  public static String appendBooleanAndChar(StringBuilder b, boolean flag, char c) {
    b.append(flag);
    b.append(c);
    return b.toString();
  }
  public static StringBuilder newBuilderWithChar(char c) {
    return new StringBuilder().append(c);
  }
  /**
   * cap is only the initial capacity; the strings are appended in order, and a null one appends
   * "null".
   */
  public static StringBuilder newBuilderWithFour(int cap, String s1, String s2, String s3, String s4) {
    return new StringBuilder(cap).append(s1).append(s2).append(s3).append(s4);
  }
  public static StringBuilder newBuilderWithString(String s) {
    return new StringBuilder().append(s);
  }
  public static StringBuilder newBuilderWithIntAndString(String s, int i, String s2) {
    return new StringBuilder().append(s).append(i).append(s2);
  }
  /**
   * Multiplies before the integer division, so only the final remainder is dropped: 5 * 3 / 2 + 1
   * = 15 / 2 + 1 = 8. desiredStep 0 throws ArithmeticException, and a large product overflows int.
   */
  public static int scaleAndOffset(int stopId, int originalStep, int desiredStep, int leadTime) {
    return stopId * originalStep / desiredStep + leadTime;
  }
  public static StringBuilder concatTwo(String a, String b) {
    return new StringBuilder().append(a).append(b);
  }
  public static StringBuilder concatThree(String a, String b, String c) {
    return new StringBuilder().append(a).append(b).append(c);
  }
  /**
   * Adds b to a, stores cur itself under key c, replacing any earlier list under c, and returns a
   * new empty list with capacity count.
   */
  public static ArrayList addAndPutList(ArrayList a, String b, int c, HashMap dictionary, ArrayList cur, int count) {
    a.add(b);
    dictionary.put(c, cur);
    return new ArrayList(count);
  }
  /**
   * Stores cur under stopId and returns a new list whose only element is stopName.
   */
  public static ArrayList putAndCreateList(int stopId, HashMap dictionary, ArrayList cur, int count, String stopName) {
    dictionary.put(stopId, cur);
    ArrayList a = new ArrayList(count);
    a.add(stopName);
    return a;
  }
  /**
   * Puts s1 to s4 in that order, so when two keys are equal the later value wins.
   */
  public static void putFourEntries(int a1, HashMap m, String s1, int a2, String s2, int a3, String s3, int a4, String s4) {
    m.put(s1, a1);
    m.put(s2, a2);
    m.put(s3, a3);
    m.put(s4, a4);
  }
  /**
   * apply() updates the in-memory preferences at once and writes to disk in the background without
   * reporting failure.
   */
  public static void removePreference(SharedPreferences sp, String key) {
    sp.edit().remove(key).apply();
  }
  /**
   * String.valueOf turns a null s into "null", so lengthPlus(null, 2) is 4 + 2 = 6 rather than a
   * NullPointerException.
   */
  public static int lengthPlus(String s, int i) {
    return String.valueOf(s).length() + i;
  }
  public static void appendThree(StringBuilder b, String a, char c, String d) {
    b.append(a);
    b.append(c);
    b.append(d);
  }
  /**
   * A HashSet keeps one copy of equal strings, so the set may grow by fewer than four.
   */
  public static void addFourToSet(HashSet s, String anInt, String onSameLine, String getter, String width) {
    s.add(anInt);
    s.add(onSameLine);
    s.add(getter);
    s.add(width);
  }
  /**
   * True only when c equals a followed by b in full; a null a or b becomes the text "null", while
   * a null c throws NullPointerException.
   */
  public static boolean endsWithConcat(String a, String b, String c) {
    return c.equals(a + b);
  }
  /**
   * Int overflow wraps; a hash of 10 with i1 = 1 and i2 = 31 gives 11 * 31 = 341.
   */
  public static int hashStringMix(String s, int i1, int i2) {
    return (s.hashCode() + i1) * i2;
  }
  public static int hashListMix(List l, int i1, int i2) {
    return (l.hashCode() + i1) * i2;
  }
  /**
   * Inputs 3, 1, 2, 0.5 give (3 - 1) * 2 + 0.5 = 4.5.
   */
  public static float lerp(float input, float min, float max, float dif) {
    return (input - min) * max + dif;
  }
  public static int hashDoubleMix(double d, int i1, int i2) {
    return (((Double) d).hashCode() + i1) * i2;
  }
  /**
   * f1 is unboxed before adding, so a null f1 throws NullPointerException.
   */
  public static Float addFloats(Float f1, float f2) {
    return f1 + f2;
  }
  /**
   * In the buildString methods the first int only sets the builder's starting capacity and never
   * appears in the result.
   */
  public static String buildStringTwo(int i, String a, int b) {
    return new StringBuilder(i).append(a).append(b).toString();
  }
  public static String buildStringFour(int i, String s1, int i1, String s2, int i2) {
    return new StringBuilder(i).append(s1).append(i1).append(s2).append(i2).toString();
  }
  public static String buildStringThree(int i, String a, String b) {
    return new StringBuilder(i).append(a).append(b).toString();
  }
  public static String buildStringFourStrings(int i, String a1, String a2, String a3) {
    return new StringBuilder(i).append(a1).append(a2).append(a3).toString();
  }
  public static int hashIntMix(int i1, int i2, int i3) {
    return (Integer.hashCode(i1) + i2) * i3;
  }
  public static String concatStringInt(String a, int b) {
    return a + b;
  }
  public static String concatStringIntString(String a, int b, String c) {
    return a + b + c;
  }
  public static String concatStringLong(String a, long b) {
    return a + b;
  }
  public static String concatFragment(String a, Fragment f, String b) {
    return a + f + b;
  }
  public static String concatObject(String a, Object b) {
    return a + b;
  }
  /**
   * The String constructor seeds the builder with a, so a null a throws NullPointerException,
   * whereas concatStrings turns it into "null".
   */
  public static String newBuilderAppend(String a, String b) {
    return new StringBuilder(a).append(b).toString();
  }
  public static String concatStrings(String a, String b) {
    return a + b;
  }
  public static String concatThreeStrings(String a, String b, String c) {
    return a + b + c;
  }
  public static String appendIntAndChar(StringBuilder builder, int a, char c) {
    builder.append(a);
    builder.append(c);
    return builder.toString();
  }
  public static String appendIntAndString(StringBuilder builder, int a, String b) {
    builder.append(a);
    builder.append(b);
    return builder.toString();
  }
  public static int sumFour(int a, int b, int c, int d) {
    return a + b + c + d;
  }
  public static String appendIntegerAndChar(StringBuilder builder, Integer a, char c) {
    builder.append(a);
    builder.append(c);
    return builder.toString();
  }
  public static String appendObjectAndChar(StringBuilder builder, String a, char c) {
    builder.append((Object) a);
    builder.append(c);
    return builder.toString();
  }

  // The names below are the ones the app's callers use; each is the shortcut above that does the
  // same job.
  public static String concat(String a, Object b) {
    // These aliases, joinNonNull and mask included, return the operands joined unchanged, and a
    // null operand shows up as "null".
    return concatObject(a, b);
  }
  public static String concatLine(String a, String b) {
    return concatStrings(a, b);
  }
  public static String withSuffix(String a, String b) {
    return concatStrings(a, b);
  }
  public static String join(String a, String b) {
    return concatStrings(a, b);
  }
  public static String mask(String a, String b) {
    return concatStrings(a, b);
  }
  public static String joinNonNull(String a, String b) {
    return concatStrings(a, b);
  }
  public static String buildKey(String a, Object b) {
    return concatObject(a, b);
  }
  public static String concatWithSuffix(String a, String b, String c) {
    return concatThreeStrings(a, b, c);
  }
  public static String append(StringBuilder b, String x, String y) {
    return appendTwoStrings(b, x, y);
  }
  public static StringBuilder newBuilder(String s) {
    return newBuilderWithString(s);
  }
  public static StringBuilder newStringBuilder(String s) {
    return newBuilderWithString(s);
  }
  public static StringBuilder builderFor(String s) {
    return newBuilderWithString(s);
  }
  public static StringBuilder builder(String s) {
    return newBuilderWithString(s);
  }
  public static StringBuilder builderOf(String s) {
    return newBuilderWithString(s);
  }
  public static StringBuilder prefixedBuilder(String s) {
    return newBuilderWithString(s);
  }
  public static StringBuilder startBuilder(String s) {
    return newBuilderWithString(s);
  }
  public static void putLayoutKeys(int a1, HashMap m, String s1, int a2, String s2, int a3, String s3, int a4, String s4) {
    putFourEntries(a1, m, s1, a2, s2, a3, s3, a4, s4);
  }
}
