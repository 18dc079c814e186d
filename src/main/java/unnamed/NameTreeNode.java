/*
 * Contract for a serializable tree of named nodes, with adding, removing and lookup of children by
 * node or by name. Equality and hashing are redeclared for implementations to define.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

/** A named node that can contain other nodes. */
public interface NameTreeNode extends Serializable
{
  public static final String ANY_MARKER = "*";

  public static final String ANY_NON_NULL_MARKER = "+";

  public String getName();

  public void add(NameTreeNode node);

  public boolean contains(NameTreeNode node);

  public boolean contains(String name);

  public boolean hasChildren();

  public boolean hasReferences();

  public boolean remove(NameTreeNode node);

  public Iterator iterator();

  @Override
  public boolean equals(Object node);

  @Override
  public int hashCode();
}
