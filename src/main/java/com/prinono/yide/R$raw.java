/*
 * Holds raw resource IDs with type byte 0x11. The six entries run 0x0000 to 0x0005 in name order,
 * each _white form following its base name.
 */
package com.prinono.yide;

public final class R$raw {
  public static final int mq_new_message = 0x7f110000;

  public static final int mq_send_message = 0x7f110001;

  public static final int open_account = 0x7f110002;

  public static final int open_account_white = 0x7f110003;

  public static final int open_account_whitelzhd = 0x7f110004;

  public static final int regis = 0x7f110005;

  private R$raw() {}
}
