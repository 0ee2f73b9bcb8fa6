package com.rensarex.youtubermoa;

/** Ids of the data-binding variables, as the data-binding compiler generates them. */
public class BR {
  /**
   * 0 is the id the binding library reads as every variable at once.
   */
  public static final int _all = 0;

  public static final int viewModel = 1;
}
