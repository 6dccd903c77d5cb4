/*
 * Serializable wrapper that carries a list of additives in one field.
 */
package it.zenvolio.additivialimentari.data.models;

import it.zenvolio.additivialimentari.data.models.base.BaseModel;

import java.util.List;

public class AdditiveResponse extends BaseModel {

  public List<Additive> additives;
}
