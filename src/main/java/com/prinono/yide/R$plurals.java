/*
 * Holds one plurals resource ID with type byte 0x10 and entry 0x0000, which is 2131755008 in
 * decimal.
 */
package com.prinono.yide;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;

  private R$plurals() {}
}
