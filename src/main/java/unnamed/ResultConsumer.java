/*
 * A Pending that is handed a result object together with a status object.
 */
package unnamed;

public interface ResultConsumer extends Pending {
  void accept(Object result, Object status);
}
