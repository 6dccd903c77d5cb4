package it.zenvolio.additivialimentari.data.models.base;

import java.io.Serializable;

/**
 * Base class of all models
 */
public abstract class BaseModel implements Serializable {

  /**
   * A fixed version of 1 keeps serialised instances readable while the subclasses stay compatible.
   */
  @SuppressWarnings("unused")
  protected static final long serialVersionUID = 1L;

}
