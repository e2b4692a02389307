/*
 * Holds the integer IDs of the module's mipmap image resources as public static final int
 * constants, one per image, in a final class that cannot be instantiated. Callers pass these IDs
 * to Android resource APIs such as Resources.getDrawable or ImageView.setImageResource, which
 * resolve them against the app's packaged resource table at run time. Because each field is a
 * compile-time constant, Java copies its value into every class that reads it, so a changed value
 * reaches only callers that are compiled again. Each ID follows the platform layout 0xPPTTEEEE: a
 * package byte, a type byte, then a 16-bit entry index.
 */
package com.bradabex.module_me;

/**
 * Every ID in this class starts with 0x7f0c, so all members share package byte 0x7f and type byte
 * 0x0c, and only the low 16 bits tell entries apart.
 */
public final class R$mipmap {
  /**
   * Worked example of the layout: 0x7f0c0001 splits into package 0x7f, type 0x0c and entry index
   * 0x0001; the three app_icon entries take the consecutive indices 1, 2 and 3.
   */
  public static final int app_icon_black = 0x7f0c0001;

  public static final int app_icon_hui = 0x7f0c0002;

  public static final int app_icon_white = 0x7f0c0003;

  /**
   * Index 0x0004 is followed directly by 0x0015 on the next field, so indices here are not
   * contiguous; never derive one ID by adding an offset to another except inside a run checked to
   * be consecutive.
   */
  public static final int bootpage_img_bg = 0x7f0c0004;

  /**
   * From here the back, launcher and video icons use consecutive indices 0x0015 to 0x001a, in the
   * same name order as the fields.
   */
  public static final int ic_back_black = 0x7f0c0015;

  public static final int ic_back_white = 0x7f0c0016;

  public static final int ic_launcher = 0x7f0c0017;

  public static final int ic_launcher_round = 0x7f0c0018;

  public static final int ic_video_pause = 0x7f0c0019;

  public static final int ic_video_play = 0x7f0c001a;

  /**
   * The two default avatar IDs differ by one (0x001b, 0x001c), and the longer name sorts after its
   * prefix; throughout this class IDs rise with the alphabetical order of the names.
   */
  public static final int img_default_avatar = 0x7f0c001b;

  public static final int img_default_avatar_circle = 0x7f0c001c;

  public static final int img_no_data = 0x7f0c001d;

  public static final int img_no_network = 0x7f0c001e;

  /**
   * The vertical placeholder ends this run at 0x0020, and the next field jumps to 0x0027.
   */
  public static final int img_placeholder_horizontal = 0x7f0c001f;

  public static final int img_placeholder_vertical = 0x7f0c0020;

  /**
   * The page_home entries occupy 0x0027 to 0x002d; play and play_48 are separate resources with
   * separate IDs, as are zanting and zanting_48, so choosing one never selects the other.
   */
  public static final int page_home_icon_huo = 0x7f0c0027;

  public static final int page_home_icon_play = 0x7f0c0028;

  public static final int page_home_icon_play_48 = 0x7f0c0029;

  public static final int page_home_icon_quanping = 0x7f0c002a;

  public static final int page_home_icon_zanting = 0x7f0c002b;

  public static final int page_home_icon_zanting_48 = 0x7f0c002c;

  public static final int page_home_img_cardmasking = 0x7f0c002d;

  /**
   * The page_wode entries span 0x002e to 0x0042 without a gap, 21 IDs in all.
   */
  public static final int page_wode_chuangzuo_icon_default = 0x7f0c002e;

  public static final int page_wode_chuangzuo_icon_edit = 0x7f0c002f;

  public static final int page_wode_chuangzuo_icon_jia = 0x7f0c0030;

  public static final int page_wode_chuangzuo_icon_play = 0x7f0c0031;

  public static final int page_wode_chuanzguo_icon_selected = 0x7f0c0032;

  /**
   * Boy and girl icons exist in default and selected forms, each with its own ID, so switching
   * between states means passing a different ID rather than setting a flag.
   */
  public static final int page_wode_gerenziliao_icon_boy_default = 0x7f0c0033;

  public static final int page_wode_gerenziliao_icon_boy_selected = 0x7f0c0034;

  public static final int page_wode_gerenziliao_icon_girl_default = 0x7f0c0035;

  public static final int page_wode_gerenziliao_icon_girl_selected = 0x7f0c0036;

  public static final int page_wode_gerenziliao_icon_photo = 0x7f0c0037;

  public static final int page_wode_guanyu_icon_back_white = 0x7f0c0038;

  public static final int page_wode_guanyu_img_bg = 0x7f0c0039;

  public static final int page_wode_icon_arrows_right = 0x7f0c003a;

  public static final int page_wode_icon_arrows_xia = 0x7f0c003b;

  public static final int page_wode_icon_banben = 0x7f0c003c;

  public static final int page_wode_icon_chuangzuo = 0x7f0c003d;

  public static final int page_wode_icon_guankanlishi = 0x7f0c003e;

  public static final int page_wode_icon_guanyuwomen = 0x7f0c003f;

  public static final int page_wode_icon_yijian = 0x7f0c0040;

  public static final int page_wode_img_bg = 0x7f0c0041;

  public static final int page_wode_img_touxiang = 0x7f0c0042;

  /**
   * png_00000 through png_00119 are 120 fields with consecutive IDs 0x7f0c0043 to 0x7f0c00ba, so
   * within this run the ID equals 0x7f0c0043 plus the number in the name; for example png_00119
   * gives 0x43 + 119 = 0xba in the low byte.
   */
  public static final int png_00000 = 0x7f0c0043;

  public static final int png_00001 = 0x7f0c0044;

  public static final int png_00002 = 0x7f0c0045;

  public static final int png_00003 = 0x7f0c0046;

  public static final int png_00004 = 0x7f0c0047;

  public static final int png_00005 = 0x7f0c0048;

  public static final int png_00006 = 0x7f0c0049;

  public static final int png_00007 = 0x7f0c004a;

  public static final int png_00008 = 0x7f0c004b;

  public static final int png_00009 = 0x7f0c004c;

  public static final int png_00010 = 0x7f0c004d;

  public static final int png_00011 = 0x7f0c004e;

  public static final int png_00012 = 0x7f0c004f;

  public static final int png_00013 = 0x7f0c0050;

  public static final int png_00014 = 0x7f0c0051;

  public static final int png_00015 = 0x7f0c0052;

  public static final int png_00016 = 0x7f0c0053;

  public static final int png_00017 = 0x7f0c0054;

  public static final int png_00018 = 0x7f0c0055;

  public static final int png_00019 = 0x7f0c0056;

  public static final int png_00020 = 0x7f0c0057;

  public static final int png_00021 = 0x7f0c0058;

  public static final int png_00022 = 0x7f0c0059;

  public static final int png_00023 = 0x7f0c005a;

  public static final int png_00024 = 0x7f0c005b;

  public static final int png_00025 = 0x7f0c005c;

  public static final int png_00026 = 0x7f0c005d;

  public static final int png_00027 = 0x7f0c005e;

  public static final int png_00028 = 0x7f0c005f;

  public static final int png_00029 = 0x7f0c0060;

  public static final int png_00030 = 0x7f0c0061;

  public static final int png_00031 = 0x7f0c0062;

  public static final int png_00032 = 0x7f0c0063;

  public static final int png_00033 = 0x7f0c0064;

  public static final int png_00034 = 0x7f0c0065;

  public static final int png_00035 = 0x7f0c0066;

  public static final int png_00036 = 0x7f0c0067;

  public static final int png_00037 = 0x7f0c0068;

  public static final int png_00038 = 0x7f0c0069;

  public static final int png_00039 = 0x7f0c006a;

  public static final int png_00040 = 0x7f0c006b;

  public static final int png_00041 = 0x7f0c006c;

  public static final int png_00042 = 0x7f0c006d;

  public static final int png_00043 = 0x7f0c006e;

  public static final int png_00044 = 0x7f0c006f;

  public static final int png_00045 = 0x7f0c0070;

  public static final int png_00046 = 0x7f0c0071;

  public static final int png_00047 = 0x7f0c0072;

  public static final int png_00048 = 0x7f0c0073;

  public static final int png_00049 = 0x7f0c0074;

  public static final int png_00050 = 0x7f0c0075;

  public static final int png_00051 = 0x7f0c0076;

  public static final int png_00052 = 0x7f0c0077;

  public static final int png_00053 = 0x7f0c0078;

  public static final int png_00054 = 0x7f0c0079;

  public static final int png_00055 = 0x7f0c007a;

  public static final int png_00056 = 0x7f0c007b;

  public static final int png_00057 = 0x7f0c007c;

  public static final int png_00058 = 0x7f0c007d;

  /**
   * Midway check of that rule: png_00059 gives 67 + 59 = 126, which is 0x7e, matching the value
   * below.
   */
  public static final int png_00059 = 0x7f0c007e;

  public static final int png_00060 = 0x7f0c007f;

  public static final int png_00061 = 0x7f0c0080;

  public static final int png_00062 = 0x7f0c0081;

  public static final int png_00063 = 0x7f0c0082;

  public static final int png_00064 = 0x7f0c0083;

  public static final int png_00065 = 0x7f0c0084;

  public static final int png_00066 = 0x7f0c0085;

  public static final int png_00067 = 0x7f0c0086;

  public static final int png_00068 = 0x7f0c0087;

  public static final int png_00069 = 0x7f0c0088;

  public static final int png_00070 = 0x7f0c0089;

  public static final int png_00071 = 0x7f0c008a;

  public static final int png_00072 = 0x7f0c008b;

  public static final int png_00073 = 0x7f0c008c;

  public static final int png_00074 = 0x7f0c008d;

  public static final int png_00075 = 0x7f0c008e;

  public static final int png_00076 = 0x7f0c008f;

  public static final int png_00077 = 0x7f0c0090;

  public static final int png_00078 = 0x7f0c0091;

  public static final int png_00079 = 0x7f0c0092;

  public static final int png_00080 = 0x7f0c0093;

  public static final int png_00081 = 0x7f0c0094;

  public static final int png_00082 = 0x7f0c0095;

  public static final int png_00083 = 0x7f0c0096;

  public static final int png_00084 = 0x7f0c0097;

  public static final int png_00085 = 0x7f0c0098;

  public static final int png_00086 = 0x7f0c0099;

  public static final int png_00087 = 0x7f0c009a;

  public static final int png_00088 = 0x7f0c009b;

  public static final int png_00089 = 0x7f0c009c;

  public static final int png_00090 = 0x7f0c009d;

  public static final int png_00091 = 0x7f0c009e;

  public static final int png_00092 = 0x7f0c009f;

  public static final int png_00093 = 0x7f0c00a0;

  public static final int png_00094 = 0x7f0c00a1;

  public static final int png_00095 = 0x7f0c00a2;

  public static final int png_00096 = 0x7f0c00a3;

  public static final int png_00097 = 0x7f0c00a4;

  public static final int png_00098 = 0x7f0c00a5;

  public static final int png_00099 = 0x7f0c00a6;

  public static final int png_00100 = 0x7f0c00a7;

  public static final int png_00101 = 0x7f0c00a8;

  public static final int png_00102 = 0x7f0c00a9;

  public static final int png_00103 = 0x7f0c00aa;

  public static final int png_00104 = 0x7f0c00ab;

  public static final int png_00105 = 0x7f0c00ac;

  public static final int png_00106 = 0x7f0c00ad;

  public static final int png_00107 = 0x7f0c00ae;

  public static final int png_00108 = 0x7f0c00af;

  public static final int png_00109 = 0x7f0c00b0;

  public static final int png_00110 = 0x7f0c00b1;

  public static final int png_00111 = 0x7f0c00b2;

  public static final int png_00112 = 0x7f0c00b3;

  public static final int png_00113 = 0x7f0c00b4;

  public static final int png_00114 = 0x7f0c00b5;

  public static final int png_00115 = 0x7f0c00b6;

  public static final int png_00116 = 0x7f0c00b7;

  public static final int png_00117 = 0x7f0c00b8;

  public static final int png_00118 = 0x7f0c00b9;

  /**
   * Last ID of the run at 0x00ba; the next field starts at 0x00c0, so the offset arithmetic above
   * stops here and must not be extended past png_00119.
   */
  public static final int png_00119 = 0x7f0c00ba;

  /**
   * The two tongyong_touxiang IDs, 0x00c0 and 0x00c1, are the highest in this class.
   */
  public static final int tongyong_touxiang_boy = 0x7f0c00c0;

  public static final int tongyong_touxiang_girl = 0x7f0c00c1;

  /**
   * The private constructor keeps the class from being instantiated; every use goes through the
   * static fields, which need no instance.
   */
  private R$mipmap() {
  }
}
