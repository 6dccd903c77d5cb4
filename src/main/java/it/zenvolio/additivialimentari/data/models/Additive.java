/*
 * Serializable record of one food additive, every attribute stored as a public string field with
 * no accessors or logic.
 */
package it.zenvolio.additivialimentari.data.models;

import it.zenvolio.additivialimentari.data.models.base.BaseModel;

public class Additive extends BaseModel {

  public String id;
  public String code;
  public String name;
  public String category;
  public String allergenic;
  public String opinion;
  public String health_effects;
  public String found_in;
  public String info;

}
