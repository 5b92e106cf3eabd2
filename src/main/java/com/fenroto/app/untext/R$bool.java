package com.fenroto.app.untext;

/**
 * Bool resources
 */
public final class R$bool {
    /**
     * Type byte 0x04 marks bool IDs; the field holds the ID, not the boolean.
     */
    public static final int abc_action_bar_embed_tabs=0x7f040000;
    public static final int abc_config_actionMenuItemAllCaps=0x7f040001;
    public static final int config_materialPreferenceIconSpaceReserved=0x7f040002;
    public static final int mtrl_btn_textappearance_all_caps=0x7f040003;

    private R$bool() {}
}
