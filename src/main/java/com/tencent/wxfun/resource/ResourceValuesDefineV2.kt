/*
 * Defines named Int codes, grouped by attribute, with one nested class per group and each code a
 * compile-time constant on that class's companion object. Nothing is computed, stored per instance
 * or called in any order: callers read values such as ResourceValuesDefineV2.Gravity.CENTER
 * directly, and the outer class has no members of its own. A member name that recurs across groups
 * carries the same number in each group, so an Int identifies a name rather than a group, and a
 * reader of a stored value must already know which group it belongs to. Because const vals are
 * inlined at every use site, changing a number takes effect only once each user is recompiled.
 */
package com.tencent.wxfun.resource

/**
 * Serves only as a namespace: the groups are nested classes, not inner ones, so they are reached
 * through the type name and never need an instance of this class.
 */
class ResourceValuesDefineV2() {
    /**
     * ADJUST_* and STATE_* take every number from 20481 to 20490, one each, but interleave rather
     * than forming two blocks. For example, ADJUST_RESIZE is 20481, STATE_VISIBLE is 20482 and
     * STATE_ALWAYS_VISIBLE is 20483, so no numeric range tells the two prefixes apart.
     */
    class WindowSoftInputMode {
        /**
         * Each group keeps its values on a companion object, so Kotlin reads them as
         * WindowSoftInputMode.ADJUST_PAN, and Java sees them as static fields on the nested class.
         */
        companion object {
            const val ADJUST_NOTHING: Int = 20485
            const val ADJUST_PAN: Int = 20484
            const val ADJUST_RESIZE: Int = 20481
            const val ADJUST_UNSPECIFIED: Int = 20490
            const val STATE_ALWAYS_HIDDEN: Int = 20489
            const val STATE_ALWAYS_VISIBLE: Int = 20483
            const val STATE_HIDDEN: Int = 20486
            const val STATE_UNCHANGED: Int = 20487
            const val STATE_UNSPECIFIED: Int = 20488
            const val STATE_VISIBLE: Int = 20482
        }
    }

    /**
     * Position further down declares these same three names with the same numbers, 20491 to 20493,
     * as separate literals. Changing one group leaves the other untouched, so the two must be
     * edited together to stay equal.
     */
    class FastScrollOverlayPosition {
        companion object {
            const val ABOVE_THUMB: Int = 20492
            const val AT_THUMB: Int = 20493
            const val FLOATING: Int = 20491
        }
    }

    /**
     * This WRAP_CONTENT is 20494, the same value used by LayoutSize, DropDownWidth and
     * DropDownHeight, so a size code from any of those groups compares equal to this one.
     */
    class ActionBarSize {
        companion object {
            const val WRAP_CONTENT: Int = 20494
        }
    }

    /**
     * NORMAL, 20495, is reused unchanged by every later group that declares a NORMAL member, such
     * as TextStyle, ImeOptions, BufferType and FontStyle. MONOSPACE, SANS and SERIF take 20496 to
     * 20498.
     */
    class Typeface {
        companion object {
            const val MONOSPACE: Int = 20496
            const val NORMAL: Int = 20495
            const val SANS: Int = 20497
            const val SERIF: Int = 20498
        }
    }

    /**
     * NORMAL equals Typeface.NORMAL, so TextStyle.NORMAL == Typeface.NORMAL holds. ITALIC, 20500,
     * reappears in FontStyle. Only BOLD, ITALIC, DELETE and UNDERLINE add new numbers, 20499 to
     * 20502.
     */
    class TextStyle {
        companion object {
            const val BOLD: Int = 20499
            const val DELETE: Int = 20501
            const val ITALIC: Int = 20500
            const val NORMAL: Int = 20495
            const val UNDERLINE: Int = 20502
        }
    }

    /**
     * START and END are 557 and 558, the same numbers as Gravity.START and Gravity.END, not values
     * from the 205xx run beside them. MIDDLE, 20503, is shared with ShowDividers, and NONE, 20505,
     * first appears here before recurring in many groups.
     */
    class Ellipsize {
        companion object {
            const val END: Int = 558
            const val MARQUEE: Int = 20504
            const val MIDDLE: Int = 20503
            const val NONE: Int = 20505
            const val START: Int = 557
        }
    }

    /**
     * The thirty members other than TEXT and NONE take each number from 20506 to 20535 exactly
     * once, in no name order. NUMBER is 20517 and NUMBER_DECIMAL is 20527, with unrelated codes
     * between them, so related names are not neighbours. TEXT is 292, which PointerIcon and
     * SpanType also use, and PHONE, 20531, is the same as AutoLink.PHONE.
     */
    class InputType {
        companion object {
            const val DATE: Int = 20506
            const val DATETIME: Int = 20518
            const val NONE: Int = 20505
            const val NUMBER: Int = 20517
            const val NUMBER_DECIMAL: Int = 20527
            const val NUMBER_PASSWORD: Int = 20529
            const val NUMBER_SIGNED: Int = 20511
            const val PHONE: Int = 20531
            const val TEXT: Int = 292
            const val TEXT_AUTO_COMPLETE: Int = 20524
            const val TEXT_AUTO_CORRECT: Int = 20510
            const val TEXT_CAP_CHARACTERS: Int = 20533
            const val TEXT_CAP_SENTENCES: Int = 20522
            const val TEXT_CAP_WORDS: Int = 20530
            const val TEXT_EMAIL_ADDRESS: Int = 20528
            const val TEXT_EMAIL_SUBJECT: Int = 20532
            const val TEXT_FILTER: Int = 20516
            const val TEXT_IME_MULTI_LINE: Int = 20525
            const val TEXT_LONG_MESSAGE: Int = 20509
            const val TEXT_MULTI_LINE: Int = 20514
            const val TEXT_NO_SUGGESTIONS: Int = 20515
            const val TEXT_PASSWORD: Int = 20523
            const val TEXT_PERSON_NAME: Int = 20520
            const val TEXT_PHONETIC: Int = 20521
            const val TEXT_POSTAL_ADDRESS: Int = 20526
            const val TEXT_SHORT_MESSAGE: Int = 20508
            const val TEXT_URI: Int = 20507
            const val TEXT_VISIBLE_PASSWORD: Int = 20512
            const val TEXT_WEB_EDIT_TEXT: Int = 20513
            const val TEXT_WEB_EMAIL_ADDRESS: Int = 20519
            const val TEXT_WEB_PASSWORD: Int = 20535
            const val TIME: Int = 20534
        }
    }

    /**
     * ACTION_* and FLAG_* members fill 20536 to 20551, one number each and interleaved.
     * ACTION_NONE is 20543, not the 20505 that NONE holds elsewhere, because only identical names
     * share a number. NORMAL is the shared 20495.
     */
    class ImeOptions {
        companion object {
            const val ACTION_DONE: Int = 20537
            const val ACTION_GO: Int = 20547
            const val ACTION_NEXT: Int = 20549
            const val ACTION_NONE: Int = 20543
            const val ACTION_PREVIOUS: Int = 20538
            const val ACTION_SEARCH: Int = 20548
            const val ACTION_SEND: Int = 20551
            const val ACTION_UNSPECIFIED: Int = 20540
            const val FLAG_FORCE_ASCII: Int = 20550
            const val FLAG_NAVIGATE_NEXT: Int = 20542
            const val FLAG_NAVIGATE_PREVIOUS: Int = 20541
            const val FLAG_NO_ACCESSORY_ACTION: Int = 20545
            const val FLAG_NO_ENTER_ACTION: Int = 20544
            const val FLAG_NO_EXTRACT_UI: Int = 20539
            const val FLAG_NO_FULLSCREEN: Int = 20546
            const val FLAG_NO_PERSONALIZED_LEARNING: Int = 20536
            const val NORMAL: Int = 20495
        }
    }

    /**
     * The four physical edges are low numbers: LEFT 380, TOP 381, RIGHT 382, BOTTOM 383. START and
     * END are 557 and 558, and the CENTER, CLIP and FILL variants fill 20552 to 20559.
     * LayoutGravity and ScaleGravity repeat every one of these numbers, and ForegroundGravity
     * repeats all of them except START and END.
     */
    class Gravity {
        companion object {
            const val BOTTOM: Int = 383
            const val CENTER: Int = 20553
            const val CENTER_HORIZONTAL: Int = 20555
            const val CENTER_VERTICAL: Int = 20558
            const val CLIP_HORIZONTAL: Int = 20552
            const val CLIP_VERTICAL: Int = 20554
            const val END: Int = 558
            const val FILL: Int = 20556
            const val FILL_HORIZONTAL: Int = 20557
            const val FILL_VERTICAL: Int = 20559
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
            const val START: Int = 557
            const val TOP: Int = 381
        }
    }

    /**
     * ALL is 20560, WEB 20561, MAP 20562 and EMAIL 20563. PHONE and NONE are reused from
     * InputType. ALL, 20560, also appears in PersistentDrawingCache, CheckableBehavior and
     * RingtoneType.
     */
    class AutoLink {
        companion object {
            const val ALL: Int = 20560
            const val EMAIL: Int = 20563
            const val MAP: Int = 20562
            const val NONE: Int = 20505
            const val PHONE: Int = 20531
            const val WEB: Int = 20561
        }
    }

    /**
     * Holds the same fourteen name-number pairs as Gravity, each written out again as a literal,
     * so Gravity.CENTER == LayoutGravity.CENTER is 20553 == 20553. An edit to one group does not
     * reach the other.
     */
    class LayoutGravity {
        companion object {
            const val BOTTOM: Int = 383
            const val CENTER: Int = 20553
            const val CENTER_HORIZONTAL: Int = 20555
            const val CENTER_VERTICAL: Int = 20558
            const val CLIP_HORIZONTAL: Int = 20552
            const val CLIP_VERTICAL: Int = 20554
            const val END: Int = 558
            const val FILL: Int = 20556
            const val FILL_HORIZONTAL: Int = 20557
            const val FILL_VERTICAL: Int = 20559
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
            const val START: Int = 557
            const val TOP: Int = 381
        }
    }

    /**
     * HORIZONTAL, 20564, and VERTICAL, 20565, are the numbers that Scrollbars, FadingEdge,
     * RequiresFadingEdge, ClipOrientation and ResizeMode use for the same names.
     */
    class Orientation {
        companion object {
            const val HORIZONTAL: Int = 20564
            const val VERTICAL: Int = 20565
        }
    }

    /**
     * ALIGN_MARGINS is 20566 and ALIGN_BOUNDS is 20567, so the name order here does not follow the
     * numbers.
     */
    class AlignmentMode {
        companion object {
            const val ALIGN_BOUNDS: Int = 20567
            const val ALIGN_MARGINS: Int = 20566
        }
    }

    /**
     * Every key code lies between 20568 and 20856, and no other group uses a number in that span,
     * so a value in it can only be a Keycode member. Within the span the numbers follow neither
     * key order nor name order, so no key can be reached by adding an offset to another.
     */
    class Keycode {
        companion object {
            /**
             * KEYCODE_0 is 20809 and KEYCODE_1 is 20803, so subtracting KEYCODE_0 from a digit key
             * does not give the digit: KEYCODE_1 - KEYCODE_0 is -6. Digits must be mapped one name
             * at a time.
             */
            const val KEYCODE_0: Int = 20809
            const val KEYCODE_1: Int = 20803
            const val KEYCODE_11: Int = 20668
            const val KEYCODE_12: Int = 20662
            const val KEYCODE_2: Int = 20805
            const val KEYCODE_3: Int = 20851
            const val KEYCODE_3D_MODE: Int = 20763
            const val KEYCODE_4: Int = 20854
            const val KEYCODE_5: Int = 20848
            const val KEYCODE_6: Int = 20849
            const val KEYCODE_7: Int = 20846
            const val KEYCODE_8: Int = 20847
            const val KEYCODE_9: Int = 20844
            /**
             * KEYCODE_A is 20855 and KEYCODE_B is 20856, but KEYCODE_C is 20832. KEYCODE_A + 2 is
             * 20857, which falls outside the key span entirely and is
             * WindowLayoutInDisplayCutoutMode.NEVER.
             */
            const val KEYCODE_A: Int = 20855
            const val KEYCODE_ALL_APPS: Int = 20742
            const val KEYCODE_ALT_LEFT: Int = 20637
            const val KEYCODE_ALT_RIGHT: Int = 20640
            const val KEYCODE_APOSTROPHE: Int = 20633
            const val KEYCODE_APP_SWITCH: Int = 20792
            const val KEYCODE_ASSIST: Int = 20679
            const val KEYCODE_AT: Int = 20645
            const val KEYCODE_AVR_INPUT: Int = 20589
            const val KEYCODE_AVR_POWER: Int = 20753
            const val KEYCODE_B: Int = 20856
            const val KEYCODE_BACK: Int = 20613
            const val KEYCODE_BACKSLASH: Int = 20656
            const val KEYCODE_BOOKMARK: Int = 20760
            const val KEYCODE_BREAK: Int = 20765
            const val KEYCODE_BRIGHTNESS_DOWN: Int = 20580
            const val KEYCODE_BRIGHTNESS_UP: Int = 20642
            /**
             * BUTTON_1 is 20598 while BUTTON_10 is 20813 and BUTTON_2 is 20604, so the numbered
             * buttons cannot be walked as a range.
             */
            const val KEYCODE_BUTTON_1: Int = 20598
            const val KEYCODE_BUTTON_10: Int = 20813
            const val KEYCODE_BUTTON_11: Int = 20818
            const val KEYCODE_BUTTON_12: Int = 20814
            const val KEYCODE_BUTTON_13: Int = 20807
            const val KEYCODE_BUTTON_14: Int = 20804
            const val KEYCODE_BUTTON_15: Int = 20810
            const val KEYCODE_BUTTON_16: Int = 20808
            const val KEYCODE_BUTTON_2: Int = 20604
            const val KEYCODE_BUTTON_3: Int = 20605
            const val KEYCODE_BUTTON_4: Int = 20601
            const val KEYCODE_BUTTON_5: Int = 20602
            const val KEYCODE_BUTTON_6: Int = 20609
            const val KEYCODE_BUTTON_7: Int = 20611
            const val KEYCODE_BUTTON_8: Int = 20606
            const val KEYCODE_BUTTON_9: Int = 20607
            const val KEYCODE_BUTTON_A: Int = 20572
            const val KEYCODE_BUTTON_B: Int = 20576
            const val KEYCODE_BUTTON_C: Int = 20578
            const val KEYCODE_BUTTON_L1: Int = 20577
            const val KEYCODE_BUTTON_L2: Int = 20638
            const val KEYCODE_BUTTON_MODE: Int = 20698
            const val KEYCODE_BUTTON_R1: Int = 20812
            const val KEYCODE_BUTTON_R2: Int = 20817
            const val KEYCODE_BUTTON_SELECT: Int = 20616
            const val KEYCODE_BUTTON_START: Int = 20625
            const val KEYCODE_BUTTON_THUMBL: Int = 20754
            const val KEYCODE_BUTTON_THUMBR: Int = 20755
            const val KEYCODE_BUTTON_X: Int = 20586
            const val KEYCODE_BUTTON_Y: Int = 20587
            const val KEYCODE_BUTTON_Z: Int = 20626
            const val KEYCODE_C: Int = 20832
            const val KEYCODE_CALCULATOR: Int = 20799
            const val KEYCODE_CALENDAR: Int = 20774
            const val KEYCODE_CALL: Int = 20676
            const val KEYCODE_CAMERA: Int = 20850
            const val KEYCODE_CAPS_LOCK: Int = 20569
            const val KEYCODE_CAPTIONS: Int = 20597
            const val KEYCODE_CHANNEL_DOWN: Int = 20579
            const val KEYCODE_CHANNEL_UP: Int = 20650
            const val KEYCODE_CLEAR: Int = 20596
            const val KEYCODE_COMMA: Int = 20780
            const val KEYCODE_CONTACTS: Int = 20623
            const val KEYCODE_COPY: Int = 20853
            const val KEYCODE_CTRL_LEFT: Int = 20582
            const val KEYCODE_CTRL_RIGHT: Int = 20717
            const val KEYCODE_CUT: Int = 20785
            const val KEYCODE_D: Int = 20833
            const val KEYCODE_DEL: Int = 20615
            const val KEYCODE_DPAD_CENTER: Int = 20747
            const val KEYCODE_DPAD_DOWN: Int = 20581
            const val KEYCODE_DPAD_DOWN_LEFT: Int = 20784
            const val KEYCODE_DPAD_DOWN_RIGHT: Int = 20756
            const val KEYCODE_DPAD_LEFT: Int = 20781
            const val KEYCODE_DPAD_RIGHT: Int = 20773
            const val KEYCODE_DPAD_UP: Int = 20716
            const val KEYCODE_DPAD_UP_LEFT: Int = 20824
            const val KEYCODE_DPAD_UP_RIGHT: Int = 20787
            const val KEYCODE_DVR: Int = 20639
            const val KEYCODE_E: Int = 20829
            const val KEYCODE_EISU: Int = 20764
            const val KEYCODE_ENDCALL: Int = 20595
            const val KEYCODE_ENTER: Int = 20631
            const val KEYCODE_ENVELOPE: Int = 20646
            const val KEYCODE_EQUALS: Int = 20647
            const val KEYCODE_ESCAPE: Int = 20735
            const val KEYCODE_EXPLORER: Int = 20801
            const val KEYCODE_F: Int = 20831
            /**
             * F1 is 20739 and F2 is 20740, but F3 drops to 20722 and F9 is 20715, so the function
             * keys do not form an ascending run.
             */
            const val KEYCODE_F1: Int = 20739
            const val KEYCODE_F10: Int = 20749
            const val KEYCODE_F11: Int = 20748
            const val KEYCODE_F12: Int = 20751
            const val KEYCODE_F2: Int = 20740
            const val KEYCODE_F3: Int = 20722
            const val KEYCODE_F4: Int = 20723
            const val KEYCODE_F5: Int = 20720
            const val KEYCODE_F6: Int = 20721
            const val KEYCODE_F7: Int = 20718
            const val KEYCODE_F8: Int = 20719
            const val KEYCODE_F9: Int = 20715
            const val KEYCODE_FOCUS: Int = 20635
            const val KEYCODE_FORWARD: Int = 20659
            const val KEYCODE_FORWARD_DEL: Int = 20772
            const val KEYCODE_FUNCTION: Int = 20701
            const val KEYCODE_G: Int = 20827
            const val KEYCODE_GRAVE: Int = 20796
            const val KEYCODE_GUIDE: Int = 20655
            const val KEYCODE_H: Int = 20828
            const val KEYCODE_HEADSETHOOK: Int = 20797
            const val KEYCODE_HELP: Int = 20585
            const val KEYCODE_HENKAN: Int = 20660
            const val KEYCODE_HOME: Int = 20634
            const val KEYCODE_I: Int = 20825
            const val KEYCODE_INFO: Int = 20641
            const val KEYCODE_INSERT: Int = 20752
            const val KEYCODE_J: Int = 20826
            const val KEYCODE_K: Int = 20842
            const val KEYCODE_KANA: Int = 20823
            const val KEYCODE_KATAKANA_HIRAGANA: Int = 20666
            const val KEYCODE_L: Int = 20843
            const val KEYCODE_LANGUAGE_SWITCH: Int = 20619
            const val KEYCODE_LAST_CHANNEL: Int = 20612
            const val KEYCODE_LEFT_BRACKET: Int = 20789
            const val KEYCODE_M: Int = 20839
            const val KEYCODE_MANNER_MODE: Int = 20652
            const val KEYCODE_MEDIA_AUDIO_TRACK: Int = 20762
            const val KEYCODE_MEDIA_CLOSE: Int = 20600
            const val KEYCODE_MEDIA_EJECT: Int = 20794
            const val KEYCODE_MEDIA_FAST_FORWARD: Int = 20731
            const val KEYCODE_MEDIA_NEXT: Int = 20690
            const val KEYCODE_MEDIA_PAUSE: Int = 20840
            const val KEYCODE_MEDIA_PLAY: Int = 20658
            const val KEYCODE_MEDIA_PLAY_PAUSE: Int = 20677
            const val KEYCODE_MEDIA_PREVIOUS: Int = 20759
            const val KEYCODE_MEDIA_RECORD: Int = 20734
            const val KEYCODE_MEDIA_REWIND: Int = 20643
            const val KEYCODE_MEDIA_SKIP_BACKWARD: Int = 20769
            const val KEYCODE_MEDIA_SKIP_FORWARD: Int = 20603
            const val KEYCODE_MEDIA_SLEEP: Int = 20709
            const val KEYCODE_MEDIA_STEP_BACKWARD: Int = 20771
            const val KEYCODE_MEDIA_STEP_FORWARD: Int = 20689
            const val KEYCODE_MEDIA_STOP: Int = 20830
            const val KEYCODE_MEDIA_TOP_MENU: Int = 20622
            const val KEYCODE_MEDIA_WAKEUP: Int = 20821
            const val KEYCODE_MENU: Int = 20845
            const val KEYCODE_META_LEFT: Int = 20736
            const val KEYCODE_META_RIGHT: Int = 20711
            const val KEYCODE_MINUS: Int = 20777
            const val KEYCODE_MOVE_END: Int = 20714
            const val KEYCODE_MOVE_HOME: Int = 20675
            const val KEYCODE_MUHENKAN: Int = 20712
            const val KEYCODE_MUSIC: Int = 20815
            const val KEYCODE_MUTE: Int = 20737
            const val KEYCODE_N: Int = 20841
            const val KEYCODE_NAVIGATE_IN: Int = 20800
            const val KEYCODE_NAVIGATE_NEXT: Int = 20670
            const val KEYCODE_NAVIGATE_OUT: Int = 20822
            const val KEYCODE_NAVIGATE_PREVIOUS: Int = 20571
            const val KEYCODE_NOTIFICATION: Int = 20617
            const val KEYCODE_NUM: Int = 20672
            /**
             * NUMPAD_0 to NUMPAD_9 rise from 20694 to 20708 but with gaps. NUMPAD_0 + 2 is 20696,
             * which is NUMPAD_COMMA, while NUMPAD_2 is 20697.
             */
            const val KEYCODE_NUMPAD_0: Int = 20694
            const val KEYCODE_NUMPAD_1: Int = 20695
            const val KEYCODE_NUMPAD_2: Int = 20697
            const val KEYCODE_NUMPAD_3: Int = 20699
            const val KEYCODE_NUMPAD_4: Int = 20700
            const val KEYCODE_NUMPAD_5: Int = 20702
            const val KEYCODE_NUMPAD_6: Int = 20704
            const val KEYCODE_NUMPAD_7: Int = 20706
            const val KEYCODE_NUMPAD_8: Int = 20707
            const val KEYCODE_NUMPAD_9: Int = 20708
            const val KEYCODE_NUMPAD_ADD: Int = 20750
            const val KEYCODE_NUMPAD_COMMA: Int = 20696
            const val KEYCODE_NUMPAD_DIVIDE: Int = 20790
            const val KEYCODE_NUMPAD_DOT: Int = 20836
            const val KEYCODE_NUMPAD_ENTER: Int = 20680
            const val KEYCODE_NUMPAD_EQUALS: Int = 20779
            const val KEYCODE_NUMPAD_LEFT_PAREN: Int = 20691
            const val KEYCODE_NUMPAD_MULTIPLY: Int = 20588
            const val KEYCODE_NUMPAD_RIGHT_PAREN: Int = 20648
            const val KEYCODE_NUMPAD_SUBTRACT: Int = 20788
            const val KEYCODE_NUM_LOCK: Int = 20757
            const val KEYCODE_O: Int = 20837
            const val KEYCODE_P: Int = 20838
            const val KEYCODE_PAGE_DOWN: Int = 20725
            const val KEYCODE_PAGE_UP: Int = 20654
            const val KEYCODE_PAIRING: Int = 20738
            const val KEYCODE_PASTE: Int = 20669
            const val KEYCODE_PERIOD: Int = 20686
            const val KEYCODE_PICTSYMBOLS: Int = 20620
            const val KEYCODE_PLUS: Int = 20791
            const val KEYCODE_POUND: Int = 20667
            const val KEYCODE_POWER: Int = 20599
            const val KEYCODE_PROFILE_SWITCH: Int = 20593
            const val KEYCODE_PROG_BLUE: Int = 20795
            const val KEYCODE_PROG_GRED: Int = 20665
            const val KEYCODE_PROG_GREEN: Int = 20744
            const val KEYCODE_PROG_YELLOW: Int = 20673
            const val KEYCODE_Q: Int = 20834
            const val KEYCODE_R: Int = 20835
            const val KEYCODE_REFRESH: Int = 20776
            const val KEYCODE_RIGHT_BRACKET: Int = 20678
            const val KEYCODE_RO: Int = 20653
            const val KEYCODE_S: Int = 20732
            const val KEYCODE_SCROLL_LOCK: Int = 20806
            const val KEYCODE_SEARCH: Int = 20852
            const val KEYCODE_SEMICOLON: Int = 20674
            const val KEYCODE_SETTINGS: Int = 20628
            const val KEYCODE_SHIFT_LEFT: Int = 20786
            const val KEYCODE_SHIFT_RIGHT: Int = 20614
            const val KEYCODE_SLASH: Int = 20802
            const val KEYCODE_SOFT_LEFT: Int = 20630
            const val KEYCODE_SOFT_RIGHT: Int = 20632
            const val KEYCODE_SOFT_SLEEP: Int = 20618
            const val KEYCODE_SPACE: Int = 20624
            const val KEYCODE_STAR: Int = 20684
            const val KEYCODE_STB_INPUT: Int = 20661
            const val KEYCODE_STB_POWER: Int = 20621
            const val KEYCODE_STEM_1: Int = 20767
            const val KEYCODE_STEM_2: Int = 20766
            const val KEYCODE_STEM_3: Int = 20768
            const val KEYCODE_STEM_PRIMARY: Int = 20816
            const val KEYCODE_SWITCH_CHARSET: Int = 20741
            const val KEYCODE_SYM: Int = 20713
            const val KEYCODE_SYSRQ: Int = 20778
            const val KEYCODE_SYSTEM_NAVIGATION_DOWN: Int = 20649
            const val KEYCODE_SYSTEM_NAVIGATION_LEFT: Int = 20636
            const val KEYCODE_SYSTEM_NAVIGATION_RIGHT: Int = 20644
            const val KEYCODE_SYSTEM_NAVIGATION_UP: Int = 20685
            const val KEYCODE_T: Int = 20733
            const val KEYCODE_TAB: Int = 20693
            const val KEYCODE_THUMBS_DOWN: Int = 20687
            const val KEYCODE_THUMBS_UP: Int = 20671
            const val KEYCODE_TV: Int = 20681
            const val KEYCODE_TV_ANTENNA_CABLE: Int = 20657
            const val KEYCODE_TV_AUDIO_DESCRIPTION: Int = 20608
            const val KEYCODE_TV_AUDIO_DESCRIPTION_MIX_DOWN: Int = 20793
            const val KEYCODE_TV_AUDIO_DESCRIPTION_MIX_UP: Int = 20627
            const val KEYCODE_TV_CONTENTS_MENU: Int = 20683
            const val KEYCODE_TV_DATA_SERVICE: Int = 20820
            const val KEYCODE_TV_INPUT: Int = 20629
            const val KEYCODE_TV_INPUT_COMPONENT_1: Int = 20663
            const val KEYCODE_TV_INPUT_COMPONENT_2: Int = 20664
            const val KEYCODE_TV_INPUT_COMPOSITE_1: Int = 20705
            const val KEYCODE_TV_INPUT_COMPOSITE_2: Int = 20703
            const val KEYCODE_TV_INPUT_HDMI_1: Int = 20575
            const val KEYCODE_TV_INPUT_HDMI_2: Int = 20570
            const val KEYCODE_TV_INPUT_HDMI_3: Int = 20573
            const val KEYCODE_TV_INPUT_HDMI_4: Int = 20568
            const val KEYCODE_TV_INPUT_VGA_1: Int = 20761
            const val KEYCODE_TV_MEDIA_CONTEXT_MENU: Int = 20770
            const val KEYCODE_TV_NETWORK: Int = 20610
            const val KEYCODE_TV_NUMBER_ENTRY: Int = 20590
            const val KEYCODE_TV_POWER: Int = 20692
            const val KEYCODE_TV_RADIO_SERVICE: Int = 20594
            const val KEYCODE_TV_SATELLITE: Int = 20682
            const val KEYCODE_TV_SATELLITE_BS: Int = 20811
            const val KEYCODE_TV_SATELLITE_CS: Int = 20592
            const val KEYCODE_TV_SATELLITE_SERVICE: Int = 20798
            const val KEYCODE_TV_TELETEXT: Int = 20688
            const val KEYCODE_TV_TERRESTRIAL_ANALOG: Int = 20583
            const val KEYCODE_TV_TERRESTRIAL_DIGITAL: Int = 20746
            const val KEYCODE_TV_TIMER_PROGRAMMING: Int = 20574
            const val KEYCODE_TV_ZOOM_MODE: Int = 20743
            const val KEYCODE_U: Int = 20729
            /**
             * KEYCODE_UNKNOWN is 20783, an ordinary member in the middle of the span, so it is
             * matched by equality like any other key and is neither the lowest nor the highest
             * code.
             */
            const val KEYCODE_UNKNOWN: Int = 20783
            const val KEYCODE_V: Int = 20730
            const val KEYCODE_VOICE_ASSIST: Int = 20710
            const val KEYCODE_VOLUME_DOWN: Int = 20819
            const val KEYCODE_VOLUME_MUTE: Int = 20758
            const val KEYCODE_VOLUME_UP: Int = 20591
            const val KEYCODE_W: Int = 20727
            const val KEYCODE_WINDOW: Int = 20651
            const val KEYCODE_X: Int = 20728
            const val KEYCODE_Y: Int = 20724
            const val KEYCODE_YEN: Int = 20745
            const val KEYCODE_Z: Int = 20726
            const val KEYCODE_ZENKAKU_HANKAKU: Int = 20782
            const val KEYCODE_ZOOM_IN: Int = 20584
            const val KEYCODE_ZOOM_OUT: Int = 20775
        }
    }

    /**
     * NEVER, 20857, is the same value as OverScrollMode.NEVER and ShowAsAction.NEVER. DEFAULT,
     * 20858, differs from VerticalScrollbarPosition.DEFAULT_POSITION, 20872, because the names
     * differ.
     */
    class WindowLayoutInDisplayCutoutMode {
        companion object {
            const val DEFAULT: Int = 20858
            const val NEVER: Int = 20857
            const val SHORT_EDGES: Int = 20859
        }
    }

    /**
     * MICRO is 20860, and NORMAL is the shared 20495.
     */
    class ControllerType {
        companion object {
            const val MICRO: Int = 20860
            const val NORMAL: Int = 20495
        }
    }

    /**
     * AUTO, 20861, is the only member, and DrawingCacheQuality.AUTO has the same number.
     */
    class Focusable {
        companion object {
            const val AUTO: Int = 20861
        }
    }

    /**
     * VISIBLE is 355, while INVISIBLE and GONE are 20862 and 20863, so the three are not adjacent.
     * NotificationHeaderAppNameVisibility repeats all three numbers.
     */
    class Visibility {
        companion object {
            const val GONE: Int = 20863
            const val INVISIBLE: Int = 20862
            const val VISIBLE: Int = 355
        }
    }

    /**
     * Adds no new numbers: HORIZONTAL and VERTICAL come from Orientation and NONE is 20505.
     * FadingEdge, RequiresFadingEdge and ResizeMode hold exactly the same three pairs.
     */
    class Scrollbars {
        companion object {
            const val HORIZONTAL: Int = 20564
            const val NONE: Int = 20505
            const val VERTICAL: Int = 20565
        }
    }

    /**
     * The four styles take 20864 to 20867 with OUTSIDE_INSET lowest and OUTSIDE_OVERLAY highest,
     * so alphabetical order does not match numeric order.
     */
    class ScrollbarStyle {
        companion object {
            const val INSIDE_INSET: Int = 20865
            const val INSIDE_OVERLAY: Int = 20866
            const val OUTSIDE_INSET: Int = 20864
            const val OUTSIDE_OVERLAY: Int = 20867
        }
    }

    /**
     * Identical to Scrollbars member by member, so FadingEdge.VERTICAL == Scrollbars.VERTICAL is
     * true.
     */
    class FadingEdge {
        companion object {
            const val HORIZONTAL: Int = 20564
            const val NONE: Int = 20505
            const val VERTICAL: Int = 20565
        }
    }

    class RequiresFadingEdge {
        companion object {
            const val HORIZONTAL: Int = 20564
            const val NONE: Int = 20505
            const val VERTICAL: Int = 20565
        }
    }

    /**
     * AUTO is reused from Focusable; HIGH is 20868 and LOW is 20869.
     */
    class DrawingCacheQuality {
        companion object {
            const val AUTO: Int = 20861
            const val HIGH: Int = 20868
            const val LOW: Int = 20869
        }
    }

    /**
     * ALWAYS, 20870, is reused by ShowAsAction, and NEVER is the shared 20857. IF_CONTENT_SCROLLS
     * is 20871.
     */
    class OverScrollMode {
        companion object {
            const val ALWAYS: Int = 20870
            const val IF_CONTENT_SCROLLS: Int = 20871
            const val NEVER: Int = 20857
        }
    }

    /**
     * Only DEFAULT_POSITION, 20872, is new; LEFT and RIGHT are 380 and 382, as in Gravity.
     */
    class VerticalScrollbarPosition {
        companion object {
            const val DEFAULT_POSITION: Int = 20872
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
        }
    }

    /**
     * SOFTWARE is 20873 and HARDWARE is 20874; NONE is shared.
     */
    class LayerType {
        companion object {
            const val HARDWARE: Int = 20874
            const val NONE: Int = 20505
            const val SOFTWARE: Int = 20873
        }
    }

    /**
     * INHERIT 20875, LTR 20876, RTL 20877 and LOCALE 20878 are repeated in TextDirection, and
     * INHERIT also appears in TextAlignment.
     */
    class LayoutDirection {
        companion object {
            const val INHERIT: Int = 20875
            const val LOCALE: Int = 20878
            const val LTR: Int = 20876
            const val RTL: Int = 20877
        }
    }

    /**
     * Adds 20879 to 20882 to the four values taken from LayoutDirection. FIRST_STRONG_RTL is 20879
     * and FIRST_STRONG is 20882, so the suffixed names sit below the plain one.
     */
    class TextDirection {
        companion object {
            const val ANY_RTL: Int = 20880
            const val FIRST_STRONG: Int = 20882
            const val FIRST_STRONG_LTR: Int = 20881
            const val FIRST_STRONG_RTL: Int = 20879
            const val INHERIT: Int = 20875
            const val LOCALE: Int = 20878
            const val LTR: Int = 20876
            const val RTL: Int = 20877
        }
    }

    /**
     * GRAVITY is 132 and CENTER is Gravity.CENTER, 20553. TEXT_START and TEXT_END are 20886 and
     * 20883, not the START 557 and END 558 used in the gravity groups, because the names differ.
     */
    class TextAlignment {
        companion object {
            const val CENTER: Int = 20553
            const val GRAVITY: Int = 132
            const val INHERIT: Int = 20875
            const val TEXT_END: Int = 20883
            const val TEXT_START: Int = 20886
            const val VIEW_END: Int = 20884
            const val VIEW_START: Int = 20885
        }
    }

    /**
     * POLITE is 20887 and ASSERTIVE is 20888; NONE is shared.
     */
    class AccessibilityLiveRegion {
        companion object {
            const val ASSERTIVE: Int = 20888
            const val NONE: Int = 20505
            const val POLITE: Int = 20887
        }
    }

    /**
     * The six blend modes first get their numbers here: ADD 20889, SRC_IN 20890, SRC_OVER 20891,
     * SCREEN 20892, SRC_ATOP 20893, MULTIPLY 20894. Every later group ending in TintMode repeats
     * these six pairs as separate literals, so a change to one mode must be made in each of them.
     */
    class BackgroundTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * BACKGROUND is 169, well below the other members; PADDED_BOUNDS is 20895 and BOUNDS is 20896.
     */
    class OutlineProvider {
        companion object {
            const val BACKGROUND: Int = 169
            const val BOUNDS: Int = 20896
            const val NONE: Int = 20505
            const val PADDED_BOUNDS: Int = 20895
        }
    }

    /**
     * Holds the Gravity pairs except START and END, so Gravity.START is not a member here. As a
     * plain Int, 557 can still be passed wherever a ForegroundGravity value is expected, because
     * the type system cannot tell the groups apart.
     */
    class ForegroundGravity {
        companion object {
            const val BOTTOM: Int = 383
            const val CENTER: Int = 20553
            const val CENTER_HORIZONTAL: Int = 20555
            const val CENTER_VERTICAL: Int = 20558
            const val CLIP_HORIZONTAL: Int = 20552
            const val CLIP_VERTICAL: Int = 20554
            const val FILL: Int = 20556
            const val FILL_HORIZONTAL: Int = 20557
            const val FILL_VERTICAL: Int = 20559
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
            const val TOP: Int = 381
        }
    }

    /**
     * Same six numbers as BackgroundTintMode; for example, ForegroundTintMode.SRC_ATOP and
     * BackgroundTintMode.SRC_ATOP are both 20893.
     */
    class ForegroundTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * The six edge names carry their Gravity numbers, 380 to 383, 557 and 558, and NONE adds
     * 20505. SlideEdge has the same six edges but no NONE.
     */
    class ScrollIndicators {
        companion object {
            const val BOTTOM: Int = 383
            const val END: Int = 558
            const val LEFT: Int = 380
            const val NONE: Int = 20505
            const val RIGHT: Int = 382
            const val START: Int = 557
            const val TOP: Int = 381
        }
    }

    /**
     * The cursor shapes fill 20897 to 20916, one number each, while TEXT, 292, and NONE are
     * reused. ZOOM_IN here is 20898, unrelated to Keycode.KEYCODE_ZOOM_IN, 20584.
     */
    class PointerIcon {
        companion object {
            const val ALIAS: Int = 20911
            const val ALL_SCROLL: Int = 20904
            const val ARROW: Int = 20900
            const val CELL: Int = 20902
            const val CONTEXT_MENU: Int = 20897
            const val COPY: Int = 20913
            const val CROSSHAIR: Int = 20909
            const val GRAB: Int = 20915
            const val GRABBING: Int = 20910
            const val HAND: Int = 20916
            const val HELP: Int = 20908
            const val HORIZONTAL_DOUBLE_ARROW: Int = 20912
            const val NONE: Int = 20505
            const val NO_DROP: Int = 20903
            const val TEXT: Int = 292
            const val TOP_LEFT_DIAGONAL_DOUBLE_ARROW: Int = 20907
            const val TOP_RIGHT_DIAGONAL_DOUBLE_ARROW: Int = 20901
            const val VERTICAL_DOUBLE_ARROW: Int = 20906
            const val VERTICAL_TEXT: Int = 20905
            const val WAIT: Int = 20899
            const val ZOOM_IN: Int = 20898
            const val ZOOM_OUT: Int = 20914
        }
    }

    /**
     * ANIMATION is 412 and SCROLLING is 20917; ALL and NONE are the shared 20560 and 20505.
     */
    class PersistentDrawingCache {
        companion object {
            const val ALL: Int = 20560
            const val ANIMATION: Int = 412
            const val NONE: Int = 20505
            const val SCROLLING: Int = 20917
        }
    }

    /**
     * AFTER_DESCENDANTS, BEFORE_DESCENDANTS and BLOCKS_DESCENDANTS take 20918, 20919 and 20920 in
     * declaration order.
     */
    class DescendantFocusability {
        companion object {
            const val AFTER_DESCENDANTS: Int = 20918
            const val BEFORE_DESCENDANTS: Int = 20919
            const val BLOCKS_DESCENDANTS: Int = 20920
        }
    }

    /**
     * CLIP_BOUNDS is 20921 and OPTICAL_BOUNDS is 20922.
     */
    class LayoutMode {
        companion object {
            const val CLIP_BOUNDS: Int = 20921
            const val OPTICAL_BOUNDS: Int = 20922
        }
    }

    /**
     * FILL_PARENT, 20923, and MATCH_PARENT, 20924, are different numbers, so a check against
     * MATCH_PARENT alone does not match FILL_PARENT. Code that treats the two alike has to test
     * both. WRAP_CONTENT is the shared 20494.
     */
    class LayoutSize {
        companion object {
            const val FILL_PARENT: Int = 20923
            const val MATCH_PARENT: Int = 20924
            const val WRAP_CONTENT: Int = 20494
        }
    }

    /**
     * Event types fill every number from 20925 to 20950. TYPE_ALL_MASK, 20943, sits among them as
     * one more code, matched by equality like the rest. Paired names are far apart, for example
     * GESTURE_DETECTION_END at 20935 and GESTURE_DETECTION_START at 20950.
     */
    class AccessibilityEventTypes {
        companion object {
            const val TYPE_ALL_MASK: Int = 20943
            const val TYPE_ANNOUNCEMENT: Int = 20926
            const val TYPE_ASSIST_READING_CONTEXT: Int = 20934
            const val TYPE_CONTEXT_CLICKED: Int = 20941
            const val TYPE_GESTURE_DETECTION_END: Int = 20935
            const val TYPE_GESTURE_DETECTION_START: Int = 20950
            const val TYPE_NOTIFICATION_STATE_CHANGED: Int = 20929
            const val TYPE_TOUCH_EXPLORATION_GESTURE_END: Int = 20937
            const val TYPE_TOUCH_EXPLORATION_GESTURE_START: Int = 20931
            const val TYPE_TOUCH_INTERACTION_END: Int = 20948
            const val TYPE_TOUCH_INTERACTION_START: Int = 20932
            const val TYPE_VIEW_ACCESSIBILITY_FOCUSED: Int = 20936
            const val TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED: Int = 20945
            const val TYPE_VIEW_CLICKED: Int = 20940
            const val TYPE_VIEW_FOCUSED: Int = 20944
            const val TYPE_VIEW_HOVER_ENTER: Int = 20949
            const val TYPE_VIEW_HOVER_EXIT: Int = 20930
            const val TYPE_VIEW_LONG_CLICKED: Int = 20947
            const val TYPE_VIEW_SCROLLED: Int = 20942
            const val TYPE_VIEW_SELECTED: Int = 20928
            const val TYPE_VIEW_TEXT_CHANGED: Int = 20933
            const val TYPE_VIEW_TEXT_SELECTION_CHANGED: Int = 20938
            const val TYPE_VIEW_TEXT_TRAVERSED_AT_MOVEMENT_GRANULARITY: Int = 20939
            const val TYPE_WINDOWS_CHANGED: Int = 20946
            const val TYPE_WINDOW_CONTENT_CHANGED: Int = 20927
            const val TYPE_WINDOW_STATE_CHANGED: Int = 20925
        }
    }

    /**
     * The feedback kinds take 20951 to 20956. FEEDBACK_ALL_MASK is 20954, a single code between
     * HAPTIC at 20953 and AUDIBLE at 20955.
     */
    class AccessibilityFeedbackType {
        companion object {
            const val FEEDBACK_ALL_MASK: Int = 20954
            const val FEEDBACK_AUDIBLE: Int = 20955
            const val FEEDBACK_GENERIC: Int = 20956
            const val FEEDBACK_HAPTIC: Int = 20953
            const val FEEDBACK_SPOKEN: Int = 20951
            const val FEEDBACK_VISUAL: Int = 20952
        }
    }

    /**
     * The flags take 20957 to 20967, with FLAG_DEFAULT at 20965 rather than at either end.
     */
    class AccessibilityFlags {
        companion object {
            const val FLAG_DEFAULT: Int = 20965
            const val FLAG_ENABLE_ACCESSIBILITY_VOLUME: Int = 20958
            const val FLAG_INCLUDE_NOT_IMPORTANT_VIEWS: Int = 20957
            const val FLAG_REPORT_VIEW_IDS: Int = 20962
            const val FLAG_REQUEST_ACCESSIBILITY_BUTTON: Int = 20959
            const val FLAG_REQUEST_ENHANCED_WEB_ACCESSIBILITY: Int = 20960
            const val FLAG_REQUEST_FILTER_KEY_EVENTS: Int = 20967
            const val FLAG_REQUEST_FINGERPRINT_GESTURES: Int = 20964
            const val FLAG_REQUEST_SHORTCUT_WARNING_DIALOG_SPOKEN_FEEDBACK: Int = 20966
            const val FLAG_REQUEST_TOUCH_EXPLORATION_MODE: Int = 20961
            const val FLAG_RETRIEVE_INTERACTIVE_WINDOWS: Int = 20963
        }
    }

    /**
     * DISABLED, 20968, is reused by TileMode, TileModeX and TileModeY; ALWAYS_SCROLL is 20969.
     */
    class TranscriptMode {
        companion object {
            const val ALWAYS_SCROLL: Int = 20969
            const val DISABLED: Int = 20968
            const val NORMAL: Int = 20495
        }
    }

    /**
     * SINGLE_CHOICE 20970, MULTIPLE_CHOICE_MODAL 20971 and MULTIPLE_CHOICE 20972 are distinct from
     * CheckableBehavior.SINGLE, 21009, because the names differ.
     */
    class ChoiceMode {
        companion object {
            const val MULTIPLE_CHOICE: Int = 20972
            const val MULTIPLE_CHOICE_MODAL: Int = 20971
            const val NONE: Int = 20505
            const val SINGLE_CHOICE: Int = 20970
        }
    }

    /**
     * ButtonTintMode and CheckMarkTintMode below repeat the six BackgroundTintMode pairs exactly.
     */
    class ButtonTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    class CheckMarkTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * Keeps only the horizontal edges, with Gravity's numbers: LEFT 380, RIGHT 382, START 557 and
     * END 558.
     */
    class CheckMarkGravity {
        companion object {
            const val END: Int = 558
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
            const val START: Int = 557
        }
    }

    /**
     * Matches FastScrollOverlayPosition name for name, so Position.FLOATING ==
     * FastScrollOverlayPosition.FLOATING compares 20491 with 20491.
     */
    class Position {
        companion object {
            const val ABOVE_THUMB: Int = 20492
            const val AT_THUMB: Int = 20493
            const val FLOATING: Int = 20491
        }
    }

    /**
     * MIDPOINT is 20973 and INSIDE is 20974.
     */
    class ThumbPosition {
        companion object {
            const val INSIDE: Int = 20974
            const val MIDPOINT: Int = 20973
        }
    }

    /**
     * COLUMN_WIDTH is 236. SPACING_WIDTH_UNIFORM, 20975, sits below SPACING_WIDTH, 20976, so the
     * longer name is not the higher number.
     */
    class StretchMode {
        companion object {
            const val COLUMN_WIDTH: Int = 236
            const val NONE: Int = 20505
            const val SPACING_WIDTH: Int = 20976
            const val SPACING_WIDTH_UNIFORM: Int = 20975
        }
    }

    /**
     * AUTO_FIT, 20977, is the only member and is distinct from AUTO, 20861.
     */
    class NumColumns {
        companion object {
            const val AUTO_FIT: Int = 20977
        }
    }

    /**
     * The seven new modes fill 20978 to 20984, and CENTER is Gravity.CENTER. CENTER_CROP is 20984
     * and CENTER_INSIDE is 20978, unrelated to Gravity's CENTER_HORIZONTAL and CENTER_VERTICAL.
     */
    class ScaleType {
        companion object {
            const val CENTER: Int = 20553
            const val CENTER_CROP: Int = 20984
            const val CENTER_INSIDE: Int = 20978
            const val FIT_CENTER: Int = 20983
            const val FIT_END: Int = 20980
            const val FIT_START: Int = 20979
            const val FIT_X_Y: Int = 20982
            const val MATRIX: Int = 20981
        }
    }

    /**
     * Only BEGINNING, 20985, is new. END, MIDDLE and NONE carry their shared numbers, so
     * ShowDividers.END == Gravity.END == 558.
     */
    class ShowDividers {
        companion object {
            const val BEGINNING: Int = 20985
            const val END: Int = 558
            const val MIDDLE: Int = 20503
            const val NONE: Int = 20505
        }
    }

    /**
     * REPEAT, 20986, recurs in the three TileMode groups; CYCLE is 20987.
     */
    class IndeterminateBehavior {
        companion object {
            const val CYCLE: Int = 20987
            const val REPEAT: Int = 20986
        }
    }

    /**
     * This group and the next five, from ProgressBackgroundTintMode to TickMarkTintMode, each
     * repeat the six BackgroundTintMode pairs exactly.
     */
    class ProgressTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    class ProgressBackgroundTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    class SecondaryProgressTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    class IndeterminateTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    class ThumbTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    class TickMarkTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * EDITABLE is 320 and SPANNABLE is 20988; NORMAL is the shared 20495.
     */
    class BufferType {
        companion object {
            const val EDITABLE: Int = 320
            const val NORMAL: Int = 20495
            const val SPANNABLE: Int = 20988
        }
    }

    /**
     * SIGNED 20989, INTEGER 20990 and DECIMAL 20991 do not equal InputType.NUMBER_SIGNED, 20511,
     * or InputType.NUMBER_DECIMAL, 20527, since the names differ.
     */
    class Numeric {
        companion object {
            const val DECIMAL: Int = 20991
            const val INTEGER: Int = 20990
            const val SIGNED: Int = 20989
        }
    }

    /**
     * CHARACTERS, SENTENCES and WORDS take 20992 to 20994, separate from InputType's TEXT_CAP_*
     * codes; NONE is shared.
     */
    class Capitalize {
        companion object {
            const val CHARACTERS: Int = 20992
            const val NONE: Int = 20505
            const val SENTENCES: Int = 20993
            const val WORDS: Int = 20994
        }
    }

    /**
     * Holds the same six pairs as BackgroundTintMode.
     */
    class DrawableTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * MARQUEE_FOREVER, 20995, is the only member and differs from RepeatCount.INFINITE, 21038.
     */
    class MarqueeRepeatLimit {
        companion object {
            const val MARQUEE_FOREVER: Int = 20995
        }
    }

    /**
     * HIGH_QUALITY is 20996, SIMPLE 20997 and BALANCED 20998.
     */
    class BreakStrategy {
        companion object {
            const val BALANCED: Int = 20998
            const val HIGH_QUALITY: Int = 20996
            const val SIMPLE: Int = 20997
        }
    }

    /**
     * Only FULL, 20999, is new; NONE and NORMAL are the shared 20505 and 20495.
     */
    class HyphenationFrequency {
        companion object {
            const val FULL: Int = 20999
            const val NONE: Int = 20505
            const val NORMAL: Int = 20495
        }
    }

    /**
     * UNIFORM is 21000.
     */
    class AutoSizeTextType {
        companion object {
            const val NONE: Int = 20505
            const val UNIFORM: Int = 21000
        }
    }

    /**
     * INTER_WORD is 21001.
     */
    class JustificationMode {
        companion object {
            const val INTER_WORD: Int = 21001
            const val NONE: Int = 20505
        }
    }

    /**
     * DropDownWidth here and DropDownHeight below both match LayoutSize pair for pair, including
     * FILL_PARENT and MATCH_PARENT being different numbers.
     */
    class DropDownWidth {
        companion object {
            const val FILL_PARENT: Int = 20923
            const val MATCH_PARENT: Int = 20924
            const val WRAP_CONTENT: Int = 20494
        }
    }

    class DropDownHeight {
        companion object {
            const val FILL_PARENT: Int = 20923
            const val MATCH_PARENT: Int = 20924
            const val WRAP_CONTENT: Int = 20494
        }
    }

    /**
     * DIALOG is 21002 and DROPDOWN is 21003.
     */
    class SpinnerMode {
        companion object {
            const val DIALOG: Int = 21002
            const val DROPDOWN: Int = 21003
        }
    }

    /**
     * CALENDAR is 21004, distinct from Keycode.KEYCODE_CALENDAR, 20774. SPINNER, 21005, is reused
     * by TimePickerMode.
     */
    class DatePickerMode {
        companion object {
            const val CALENDAR: Int = 21004
            const val SPINNER: Int = 21005
        }
    }

    /**
     * COLLAPSING is 21006, TWO_LINE 21007 and ONE_LINE 21008, so TWO_LINE is lower than ONE_LINE.
     */
    class Mode {
        companion object {
            const val COLLAPSING: Int = 21006
            const val ONE_LINE: Int = 21008
            const val TWO_LINE: Int = 21007
        }
    }

    /**
     * SINGLE, 21009, is the same number as CheckableBehavior.SINGLE; MULTIPLE is 21010.
     */
    class GestureStrokeType {
        companion object {
            const val MULTIPLE: Int = 21010
            const val SINGLE: Int = 21009
        }
    }

    /**
     * MODE_LARGE is 21011, MODE_SMALL 21012 and MODE_MEDIUM 21013, so size order does not follow
     * numeric order.
     */
    class QuickContactWindowSize {
        companion object {
            const val MODE_LARGE: Int = 21011
            const val MODE_MEDIUM: Int = 21013
            const val MODE_SMALL: Int = 21012
        }
    }

    /**
     * MATERIAL is 21014 and HOLO is 21015.
     */
    class CalendarViewMode {
        companion object {
            const val HOLO: Int = 21015
            const val MATERIAL: Int = 21014
        }
    }

    /**
     * Only CLOCK, 21016, is new; SPINNER is shared with DatePickerMode.
     */
    class TimePickerMode {
        companion object {
            const val CLOCK: Int = 21016
            const val SPINNER: Int = 21005
        }
    }

    class Shape {
        companion object {
            const val LINE: Int = 21019
            const val OVAL: Int = 21018
            const val RECTANGLE: Int = 21020
            const val RING: Int = 21017
        }
    }

    /**
     * SWEEP is 21021, RADIAL 21022 and LINEAR 21023.
     */
    class Type {
        companion object {
            const val LINEAR: Int = 21023
            const val RADIAL: Int = 21022
            const val SWEEP: Int = 21021
        }
    }

    /**
     * TRANSLUCENT is 21024, OPAQUE 21025 and TRANSPARENT 21026.
     */
    class Opacity {
        companion object {
            const val OPAQUE: Int = 21025
            const val TRANSLUCENT: Int = 21024
            const val TRANSPARENT: Int = 21026
        }
    }

    /**
     * STACK is 21027 and NEST is 21028.
     */
    class PaddingMode {
        companion object {
            const val NEST: Int = 21028
            const val STACK: Int = 21027
        }
    }

    /**
     * MIRROR 21029 and CLAMP 21030 are new, while DISABLED and REPEAT come from TranscriptMode and
     * IndeterminateBehavior. TileModeX and TileModeY repeat all four pairs.
     */
    class TileMode {
        companion object {
            const val CLAMP: Int = 21030
            const val DISABLED: Int = 20968
            const val MIRROR: Int = 21029
            const val REPEAT: Int = 20986
        }
    }

    class TileModeX {
        companion object {
            const val CLAMP: Int = 21030
            const val DISABLED: Int = 20968
            const val MIRROR: Int = 21029
            const val REPEAT: Int = 20986
        }
    }

    class TileModeY {
        companion object {
            const val CLAMP: Int = 21030
            const val DISABLED: Int = 20968
            const val MIRROR: Int = 21029
            const val REPEAT: Int = 20986
        }
    }

    /**
     * Holds the same six pairs as BackgroundTintMode.
     */
    class TintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * Carries all fourteen Gravity pairs, including START 557 and END 558, unlike
     * ForegroundGravity.
     */
    class ScaleGravity {
        companion object {
            const val BOTTOM: Int = 383
            const val CENTER: Int = 20553
            const val CENTER_HORIZONTAL: Int = 20555
            const val CENTER_VERTICAL: Int = 20558
            const val CLIP_HORIZONTAL: Int = 20552
            const val CLIP_VERTICAL: Int = 20554
            const val END: Int = 558
            const val FILL: Int = 20556
            const val FILL_HORIZONTAL: Int = 20557
            const val FILL_VERTICAL: Int = 20559
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
            const val START: Int = 557
            const val TOP: Int = 381
        }
    }

    /**
     * Uses Orientation's numbers: HORIZONTAL 20564 and VERTICAL 20565.
     */
    class ClipOrientation {
        companion object {
            const val HORIZONTAL: Int = 20564
            const val VERTICAL: Int = 20565
        }
    }

    /**
     * SQUARE is 21031, ROUND 21032 and BUTT 21033. ROUND is shared with StrokeLineJoin, so the two
     * ROUND members compare equal.
     */
    class StrokeLineCap {
        companion object {
            const val BUTT: Int = 21033
            const val ROUND: Int = 21032
            const val SQUARE: Int = 21031
        }
    }

    /**
     * MITER is 21034 and BEVEL 21035; ROUND is 21032.
     */
    class StrokeLineJoin {
        companion object {
            const val BEVEL: Int = 21035
            const val MITER: Int = 21034
            const val ROUND: Int = 21032
        }
    }

    /**
     * EVEN_ODD is 21036 and NON_ZERO is 21037.
     */
    class FillType {
        companion object {
            const val EVEN_ODD: Int = 21036
            const val NON_ZERO: Int = 21037
        }
    }

    /**
     * INFINITE, 21038, is the only member.
     */
    class RepeatCount {
        companion object {
            const val INFINITE: Int = 21038
        }
    }

    /**
     * RESTART is 21039. REVERSE, 21040, is reused by AnimationOrder.
     */
    class RepeatMode {
        companion object {
            const val RESTART: Int = 21039
            const val REVERSE: Int = 21040
        }
    }

    /**
     * TOP and BOTTOM are Gravity's 381 and 383; NORMAL is 20495.
     */
    class ZAdjustment {
        companion object {
            const val BOTTOM: Int = 383
            const val NORMAL: Int = 20495
            const val TOP: Int = 381
        }
    }

    /**
     * Only RANDOM, 21041, is new.
     */
    class AnimationOrder {
        companion object {
            const val NORMAL: Int = 20495
            const val RANDOM: Int = 21041
            const val REVERSE: Int = 21040
        }
    }

    /**
     * TOP_TO_BOTTOM is 21042 and BOTTOM_TO_TOP is 21045, with the horizontal pair between them.
     */
    class Direction {
        companion object {
            const val BOTTOM_TO_TOP: Int = 21045
            const val LEFT_TO_RIGHT: Int = 21044
            const val RIGHT_TO_LEFT: Int = 21043
            const val TOP_TO_BOTTOM: Int = 21042
        }
    }

    /**
     * COLUMN is 21046 and ROW is 21047, separate from StretchMode.COLUMN_WIDTH, 236.
     */
    class DirectionPriority {
        companion object {
            const val COLUMN: Int = 21046
            const val NONE: Int = 20505
            const val ROW: Int = 21047
        }
    }

    /**
     * FADE_IN is 21048, FADE_IN_OUT 21049 and FADE_OUT 21050.
     */
    class FadingMode {
        companion object {
            const val FADE_IN: Int = 21048
            const val FADE_IN_OUT: Int = 21049
            const val FADE_OUT: Int = 21050
        }
    }

    /**
     * Uses the six edge numbers from Gravity and has no NONE.
     */
    class SlideEdge {
        companion object {
            const val BOTTOM: Int = 383
            const val END: Int = 558
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
            const val START: Int = 557
            const val TOP: Int = 381
        }
    }

    /**
     * MODE_IN is 21051 and MODE_OUT is 21052.
     */
    class TransitionVisibilityMode {
        companion object {
            const val MODE_IN: Int = 21051
            const val MODE_OUT: Int = 21052
        }
    }

    /**
     * SEQUENTIAL is 21053, while Ordering.SEQUENTIALLY is 21059, because the names differ.
     * TOGETHER, 21054, is shared with Ordering.
     */
    class TransitionOrdering {
        companion object {
            const val SEQUENTIAL: Int = 21053
            const val TOGETHER: Int = 21054
        }
    }

    /**
     * FLOAT_TYPE is 21055, INT_TYPE 21056, PATH_TYPE 21057 and COLOR_TYPE 21058.
     */
    class ValueType {
        companion object {
            const val COLOR_TYPE: Int = 21058
            const val FLOAT_TYPE: Int = 21055
            const val INT_TYPE: Int = 21056
            const val PATH_TYPE: Int = 21057
        }
    }

    /**
     * Only SEQUENTIALLY, 21059, is new.
     */
    class Ordering {
        companion object {
            const val SEQUENTIALLY: Int = 21059
            const val TOGETHER: Int = 21054
        }
    }

    /**
     * SHOW_SEARCH_LABEL_AS_BADGE is 21060 through QUERY_REWRITE_FROM_DATA at 21063.
     */
    class SearchMode {
        companion object {
            const val QUERY_REWRITE_FROM_DATA: Int = 21063
            const val QUERY_REWRITE_FROM_TEXT: Int = 21062
            const val SHOW_SEARCH_ICON_AS_BADGE: Int = 21061
            const val SHOW_SEARCH_LABEL_AS_BADGE: Int = 21060
        }
    }

    /**
     * SHOW_VOICE_SEARCH_BUTTON is 21064, LAUNCH_RECOGNIZER 21065 and LAUNCH_WEB_SEARCH 21066.
     */
    class VoiceSearchMode {
        companion object {
            const val LAUNCH_RECOGNIZER: Int = 21065
            const val LAUNCH_WEB_SEARCH: Int = 21066
            const val SHOW_VOICE_SEARCH_BUTTON: Int = 21064
        }
    }

    /**
     * CONTAINER is 21067, SECONDARY 21068, SYSTEM 21069 and ALTERNATIVE 21070. SYSTEM is reused by
     * StreamType.
     */
    class MenuCategory {
        companion object {
            const val ALTERNATIVE: Int = 21070
            const val CONTAINER: Int = 21067
            const val SECONDARY: Int = 21068
            const val SYSTEM: Int = 21069
        }
    }

    /**
     * Adds no numbers: ALL, NONE and SINGLE are 20560, 20505 and 21009 from other groups.
     */
    class CheckableBehavior {
        companion object {
            const val ALL: Int = 20560
            const val NONE: Int = 20505
            const val SINGLE: Int = 21009
        }
    }

    /**
     * Holds the same six pairs as BackgroundTintMode.
     */
    class IconTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * META is 21071 through FUNCTION at 21076, none of them equal to Keycode's KEYCODE_META_LEFT
     * or KEYCODE_ALT_LEFT. NumericModifiers repeats all six pairs.
     */
    class AlphabeticModifiers {
        companion object {
            const val ALT: Int = 21075
            const val CTRL: Int = 21073
            const val FUNCTION: Int = 21076
            const val META: Int = 21071
            const val SHIFT: Int = 21072
            const val SYM: Int = 21074
        }
    }

    class NumericModifiers {
        companion object {
            const val ALT: Int = 21075
            const val CTRL: Int = 21073
            const val FUNCTION: Int = 21076
            const val META: Int = 21071
            const val SHIFT: Int = 21072
            const val SYM: Int = 21074
        }
    }

    /**
     * IF_ROOM is 21077, COLLAPSE_ACTION_VIEW 21078 and WITH_TEXT 21079. ALWAYS and NEVER match
     * OverScrollMode.
     */
    class ShowAsAction {
        companion object {
            const val ALWAYS: Int = 20870
            const val COLLAPSE_ACTION_VIEW: Int = 21078
            const val IF_ROOM: Int = 21077
            const val NEVER: Int = 20857
            const val WITH_TEXT: Int = 21079
        }
    }

    /**
     * NOTIFICATION is 21080, ALARM 21081 and RINGTONE 21082. ALARM is reused by StreamType, and
     * ALL is the shared 20560.
     */
    class RingtoneType {
        companion object {
            const val ALARM: Int = 21081
            const val ALL: Int = 20560
            const val NOTIFICATION: Int = 21080
            const val RINGTONE: Int = 21082
        }
    }

    /**
     * VOICE is 21083 and MUSIC 21084. ALARM, RING and SYSTEM come from RingtoneType, Shape and
     * MenuCategory.
     */
    class StreamType {
        companion object {
            const val ALARM: Int = 21081
            const val MUSIC: Int = 21084
            const val RING: Int = 21017
            const val SYSTEM: Int = 21069
            const val VOICE: Int = 21083
        }
    }

    /**
     * RowEdgeFlags keeps Gravity's vertical edges, TOP 381 and BOTTOM 383, and KeyEdgeFlags below
     * keeps the horizontal ones, LEFT 380 and RIGHT 382.
     */
    class RowEdgeFlags {
        companion object {
            const val BOTTOM: Int = 383
            const val TOP: Int = 381
        }
    }

    class KeyEdgeFlags {
        companion object {
            const val LEFT: Int = 380
            const val RIGHT: Int = 382
        }
    }

    /**
     * Same three pairs as Scrollbars.
     */
    class ResizeMode {
        companion object {
            const val HORIZONTAL: Int = 20564
            const val NONE: Int = 20505
            const val VERTICAL: Int = 20565
        }
    }

    /**
     * KEYGUARD is 21085, HOME_SCREEN 21086 and SEARCHBOX 21087.
     */
    class WidgetCategory {
        companion object {
            const val HOME_SCREEN: Int = 21086
            const val KEYGUARD: Int = 21085
            const val SEARCHBOX: Int = 21087
        }
    }

    /**
     * RECONFIGURABLE is 21088 and HIDE_FROM_PICKER is 21089.
     */
    class WidgetFeatures {
        companion object {
            const val HIDE_FROM_PICKER: Int = 21089
            const val RECONFIGURABLE: Int = 21088
        }
    }

    /**
     * VOICE_TRIGGER is 21090 and USER_IDENTIFICATION is 21091; NONE is shared.
     */
    class SearchKeyphraseRecognitionFlags {
        companion object {
            const val NONE: Int = 20505
            const val USER_IDENTIFICATION: Int = 21091
            const val VOICE_TRIGGER: Int = 21090
        }
    }

    /**
     * LIST_MODE is 21092 and TAB_MODE is 21093; NORMAL is shared.
     */
    class NavigationMode {
        companion object {
            const val LIST_MODE: Int = 21092
            const val NORMAL: Int = 20495
            const val TAB_MODE: Int = 21093
        }
    }

    /**
     * HOME_AS_UP is 21094 through USE_LOGO at 21099, each once, and NONE is 20505.
     */
    class DisplayOptions {
        companion object {
            const val DISABLE_HOME: Int = 21096
            const val HOME_AS_UP: Int = 21094
            const val NONE: Int = 20505
            const val SHOW_CUSTOM: Int = 21095
            const val SHOW_HOME: Int = 21097
            const val SHOW_TITLE: Int = 21098
            const val USE_LOGO: Int = 21099
        }
    }

    /**
     * Holds the same six pairs as BackgroundTintMode.
     */
    class TrackTintMode {
        companion object {
            const val ADD: Int = 20889
            const val MULTIPLY: Int = 20894
            const val SCREEN: Int = 20892
            const val SRC_ATOP: Int = 20893
            const val SRC_IN: Int = 20890
            const val SRC_OVER: Int = 20891
        }
    }

    /**
     * LIVE_AUDIO is 21100 and USER is 21101.
     */
    class MediaRouteTypes {
        companion object {
            const val LIVE_AUDIO: Int = 21100
            const val USER: Int = 21101
        }
    }

    /**
     * PAGE_DELETE_DROP_TARGET is 21102 through EXPAND_CHALLENGE_HANDLE at 21108. WIDGET at 21103
     * and WIDGETS at 21107 are different codes.
     */
    class LayoutChildType {
        companion object {
            const val CHALLENGE: Int = 21105
            const val EXPAND_CHALLENGE_HANDLE: Int = 21108
            const val NONE: Int = 20505
            const val PAGE_DELETE_DROP_TARGET: Int = 21102
            const val SCRIM: Int = 21104
            const val USER_SWITCHER: Int = 21106
            const val WIDGET: Int = 21103
            const val WIDGETS: Int = 21107
        }
    }

    /**
     * Uses Gravity's TOP 381 and BOTTOM 383.
     */
    class ButtonGravity {
        companion object {
            const val BOTTOM: Int = 383
            const val TOP: Int = 381
        }
    }

    /**
     * Both numbers match TextStyle: ITALIC 20500 and NORMAL 20495.
     */
    class FontStyle {
        companion object {
            const val ITALIC: Int = 20500
            const val NORMAL: Int = 20495
        }
    }

    /**
     * SURFACE_VIEW is 21109 and TEXTURE_VIEW is 21110.
     */
    class ViewType {
        companion object {
            const val SURFACE_VIEW: Int = 21109
            const val TEXTURE_VIEW: Int = 21110
        }
    }

    /**
     * Matches Visibility exactly: VISIBLE 355, INVISIBLE 20862 and GONE 20863.
     */
    class NotificationHeaderAppNameVisibility {
        companion object {
            const val GONE: Int = 20863
            const val INVISIBLE: Int = 20862
            const val VISIBLE: Int = 355
        }
    }

    /**
     * LINK is 21111 and AT is 21112, while TEXT is 292, the same value as InputType.TEXT and
     * PointerIcon.TEXT.
     */
    class SpanType {
        companion object {
            const val AT: Int = 21112
            const val LINK: Int = 21111
            const val TEXT: Int = 292
        }
    }

    /**
     * SELECT_SINGLE is 21113 and SELECT_MULTIPLE is 21114, the highest number defined in any
     * group.
     */
    class SelectMode {
        companion object {
            const val SELECT_MULTIPLE: Int = 21114
            const val SELECT_SINGLE: Int = 21113
        }
    }
}
