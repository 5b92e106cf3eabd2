/*
 * Maps animation resource names to the int IDs that Android framework calls accept wherever an
 * animation resource is expected. The class is a flat holder of constants with no behaviour, state
 * or call order. Each value shares the high half 0x7f01, and the low half counts up by one in
 * declaration order, from 0x0000 for abc_fade_in to 0x0041 for ucrop_loader_circle_scale.
 */
package com.symerel.appdemo;

import androidx.annotation.AnimRes;

/**
 * Final with a private constructor, so it can be neither subclassed nor instantiated; callers only
 * read its static fields, such as R$anim.abc_fade_in.
 */
public final class R$anim {
  @AnimRes
  public static final int abc_fade_in = 0x7f010000;

  @AnimRes
  public static final int abc_fade_out = 0x7f010001;

  @AnimRes
  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  @AnimRes
  public static final int abc_popup_enter = 0x7f010003;

  @AnimRes
  public static final int abc_popup_exit = 0x7f010004;

  @AnimRes
  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  @AnimRes
  public static final int abc_slide_in_bottom = 0x7f010006;

  @AnimRes
  public static final int abc_slide_in_top = 0x7f010007;

  @AnimRes
  public static final int abc_slide_out_bottom = 0x7f010008;

  @AnimRes
  public static final int abc_slide_out_top = 0x7f010009;

  @AnimRes
  public static final int abc_tooltip_enter = 0x7f01000a;

  @AnimRes
  public static final int abc_tooltip_exit = 0x7f01000b;

  @AnimRes
  public static final int actionsheet_dialog_in = 0x7f01000c;

  @AnimRes
  public static final int actionsheet_dialog_out = 0x7f01000d;

  @AnimRes
  public static final int bottom_in = 0x7f01000e;

  @AnimRes
  public static final int bottom_out = 0x7f01000f;

  /**
   * The six entries from here to btn_checkbox_to_unchecked_icon_null_animation keep the
   * single-step numbering, running 0x7f010010 to 0x7f010015, so the low half equals the zero-based
   * position of the field in the class: the seventeenth field has low half 0x10.
   */
  @AnimRes
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  @AnimRes
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  @AnimRes
  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  @AnimRes
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  @AnimRes
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  @AnimRes
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  @AnimRes
  public static final int design_bottom_sheet_slide_in = 0x7f01001c;

  @AnimRes
  public static final int design_bottom_sheet_slide_out = 0x7f01001d;

  @AnimRes
  public static final int design_snackbar_in = 0x7f01001e;

  @AnimRes
  public static final int design_snackbar_out = 0x7f01001f;

  /**
   * Constant values can serve as switch case labels, but no two labels may be equal, so the strict
   * one-step sequence here keeps every ID distinct; 0x7f010020 is used only by this field.
   */
  @AnimRes
  public static final int fragment_fast_out_extra_slow_in = 0x7f010020;

  @AnimRes
  public static final int klevin_anim_fade_in = 0x7f010021;

  @AnimRes
  public static final int klevin_anim_fade_out = 0x7f010022;

  @AnimRes
  public static final int mbridge_anim_bottom_dialog_in = 0x7f010023;

  @AnimRes
  public static final int mbridge_anim_bottom_dialog_out = 0x7f010024;

  @AnimRes
  public static final int mbridge_reward_activity_open = 0x7f010025;

  @AnimRes
  public static final int mbridge_reward_activity_stay = 0x7f010026;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_in = 0x7f010027;

  @AnimRes
  public static final int mtrl_bottom_sheet_slide_out = 0x7f010028;

  @AnimRes
  public static final int mtrl_card_lowers_interpolator = 0x7f010029;

  @AnimRes
  public static final int photo_dialog_in_anim = 0x7f01002a;

  @AnimRes
  public static final int photo_dialog_out_anim = 0x7f01002b;

  @AnimRes
  public static final int picture_anim_album_dismiss = 0x7f01002c;

  @AnimRes
  public static final int picture_anim_album_show = 0x7f01002d;

  @AnimRes
  public static final int picture_anim_anticipate_interpolator = 0x7f01002e;

  @AnimRes
  public static final int picture_anim_down_out = 0x7f01002f;

  @AnimRes
  public static final int picture_anim_enter = 0x7f010030;

  @AnimRes
  public static final int picture_anim_exit = 0x7f010031;

  @AnimRes
  public static final int picture_anim_fade_in = 0x7f010032;

  @AnimRes
  public static final int picture_anim_fade_out = 0x7f010033;

  @AnimRes
  public static final int picture_anim_modal_in = 0x7f010034;

  @AnimRes
  public static final int picture_anim_modal_out = 0x7f010035;

  @AnimRes
  public static final int picture_anim_overshoot_interpolator = 0x7f010036;

  @AnimRes
  public static final int picture_anim_up_in = 0x7f010037;

  @AnimRes
  public static final int sig_dialog_slide_in_bottom = 0x7f010038;

  @AnimRes
  public static final int sig_dialog_slide_out_bottom = 0x7f010039;

  @AnimRes
  public static final int slide_right_in = 0x7f01003a;

  @AnimRes
  public static final int slide_up = 0x7f01003b;

  @AnimRes
  public static final int ucrop_anim_fade_in = 0x7f01003c;

  @AnimRes
  public static final int ucrop_close = 0x7f01003d;

  @AnimRes
  public static final int ucrop_item_animation_fall_down = 0x7f01003e;

  @AnimRes
  public static final int ucrop_layout_animation_fall_down = 0x7f01003f;

  /**
   * The last two IDs, 0x7f010040 and 0x7f010041, close the block; a new entry added after them
   * would take the next free value, 0x7f010042, if the one-step pattern is kept.
   */
  @AnimRes
  public static final int ucrop_loader_circle_path = 0x7f010040;

  @AnimRes
  public static final int ucrop_loader_circle_scale = 0x7f010041;

  /**
   * The empty private constructor replaces the default public one, so no code outside this class
   * can create an instance.
   */
  private R$anim() {
  }
}
