/*
 * Reports two separate boolean states of a connection: ready and available.
 */
package unnamed;

public interface ConnectionStatus {

  boolean isReady();
  boolean isAvailable();
}
