/*
 * Static one-step shortcuts, each making two or three library calls in a fixed order and returning
 * the last result. They share no state, and every method works only on its arguments.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;

import com.braintreepayments.api.exceptions.BraintreeException;
import com.caverock.androidsvg.SVGParser;
import com.google.inject.binder.AnnotatedBindingBuilder;

import java.util.HashMap;

import nz.co.garlerex.android.movie.abc.appservice.ServicesModule;
import nz.co.garlerex.android.movie.abc.feature.application.ApplicationModule;

import org.xml.sax.Attributes;

/**
 * The shortcuts of HashAndStringHelper that reach into library internals (RenderScript, AndroidSVG's
 * private SVGAttr, RecyclerView's package-private exceptionLabel, Guice's protected bind, Braintree's
 * data collector) or into classes no file holds. Nothing calls them; they stay out of the build
 * (README, "Files left out of the build").
 */
public class HashAndStringHelperLibraryOutlines {
  /**
   * The raw HashMap takes any key; a second entry under the same key replaces the first.
   */
  public static void putBindingEntry(int id, String clzName, HashMap dictionary, String key) {
    dictionary.put(key, new IndexedName(id, clzName));
  }
  public static void failWithException(DataCollectorClient client, BraintreeException e) {
    // The DispatchAction carries both the client and the error to whatever postCallback runs.
    client.postCallback(new DispatchAction(client, e));
  }
  public static void bindDisposables(Disposable a, String err1, Subscriber b, String err2, Disposable db) {
    // Both checks come before onSubscribe, so b hears of db only after a and b have been checked.
    ObjectEquality.checkArgument(a, err1);
    ObjectEquality.checkArgument(b, err2);
    b.onSubscribe(db);
  }
  public static void checkStringPairs(String label1, String v1, String label2, String v2, String label3, String v3) {
    // Each label is checked with the value beside it, in the order given.
    ObjectEquality.checkPair(label1, v1);
    ObjectEquality.checkPair(label2, v2);
    ObjectEquality.checkPair(label3, v3);
  }
  public static boolean isCompatibleElement(Allocation allocation, Element output) {
    // Compares the element type of the allocation with output, using RenderScript's own
    // compatibility test.
    return allocation.getType().getElement().isCompatible(output);
  }
  /**
   * Depends on the declaration order of SVGAttr; reordering that enum changes every returned
   * value.
   */
  public static int svgAttrOrdinal(Attributes attributes, int i) {
    return SVGParser.SVGAttr.fromString(attributes.getLocalName(i)).ordinal();
  }
  /**
   * Completes the current binding with to().in() before starting the next one with bind(c).
   */
  public static AnnotatedBindingBuilder bindToInScopeService(AnnotatedBindingBuilder builder, Class a, Class b, ServicesModule module, Class c) {
    builder.to(a).in(b);
    return module.bind(c);
  }
  public static AnnotatedBindingBuilder bindToInScopeApp(AnnotatedBindingBuilder builder, Class a, Class b, ApplicationModule module, Class c) {
    // The same two steps as bindToInScopeService, for an ApplicationModule.
    builder.to(a).in(b);
    return module.bind(c);
  }
  public static Observable2 bindAndCheck(Observable2 o1, String err) {
    // The scheduled observable, not o1, is the one that is checked and returned.
    Observable2 obs = o1.scheduleOn(SchedulerFactory.scheduler());
    ObjectEquality.checkValue(obs, err);
    return obs;
  }
  public static Object putLongAndGet(Long l, LongWriter writer, String key, ValueSupplier supplier) {
    // The put comes before the get, so a supplier that reads the writer sees the new value.
    writer.put(key, l);
    return supplier.get();
  }
  public static String appendExceptionLabel(RecyclerView e, StringBuilder b) {
    // The result holds whatever b already contained, followed by the label.
    b.append(e.exceptionLabel());
    return b.toString();
  }
  public static String appendToStringParts(Describable a1, StringBuilder buffer, String a2, String b) {
    // a1.toString() throws on a null a1, while a null a2 or b appends the text "null".
    buffer.append(a1.toString());
    buffer.append(a2);
    buffer.append(b);
    return buffer.toString();
  }
}
