/*
 * Declares int constants that identify string resources for a chatbot and service-desk flow. They
 * cover toolbar and option labels, attachment and file-size messages, voice recording states and
 * errors, map and category prompts, and success-screen texts. Every value is distinct, and the
 * values rise strictly in declaration order, so an id maps to exactly one constant here. The class
 * is abstract and holds only static constants, so it cannot be instantiated directly.
 */
package com.altevik.android.chatbot;

public abstract class R$string {
    public static final int add_station_address = 2132017247;

    public static final int all_categories = 2132017302;

    /**
     * autofill_warning_1 and autofill_warning_2 are separate resources, so code that shows both
     * texts must look up each id.
     */
    public static final int autofill_warning_1 = 2132017318;

    public static final int autofill_warning_2 = 2132017319;

    public static final int cancel = 2132017375;

    public static final int category = 2132017392;

    public static final int chatbot_application_title = 2132017421;

    public static final int chatbot_attach_content_description = 2132017422;

    /**
     * chatbot_attachment_max_file_size has its own id, apart from the file_too_large family
     * further down.
     */
    public static final int chatbot_attachment_max_file_size = 2132017425;

    public static final int chatbot_azk_map_back = 2132017426;

    public static final int chatbot_azk_map_placeholder = 2132017427;

    public static final int chatbot_azk_map_title = 2132017428;

    public static final int chatbot_back_content_description = 2132017429;

    public static final int chatbot_close_content_description = 2132017432;

    public static final int chatbot_input_placeholder = 2132017439;

    public static final int chatbot_open_attach = 2132017440;

    public static final int chatbot_open_azk_map = 2132017441;

    public static final int chatbot_open_categories = 2132017442;

    public static final int chatbot_open_voice_message = 2132017443;

    public static final int chatbot_option_faq = 2132017444;

    public static final int chatbot_option_service_desk = 2132017445;

    public static final int chatbot_option_support = 2132017446;

    public static final int chatbot_submit_application = 2132017447;

    /**
     * The success texts come in pairs: description, ticket id and title each have a default and a
     * _draft constant. A screen variant therefore takes all three from the same side.
     */
    public static final int chatbot_success_description_default = 2132017448;

    public static final int chatbot_success_description_draft = 2132017449;

    public static final int chatbot_success_primary_action = 2132017450;

    public static final int chatbot_success_secondary_action = 2132017451;

    public static final int chatbot_success_ticket_id = 2132017452;

    public static final int chatbot_success_ticket_id_draft = 2132017453;

    public static final int chatbot_success_title_default = 2132017454;

    public static final int chatbot_success_title_draft = 2132017455;

    public static final int chatbot_toolbar_title = 2132017456;

    public static final int chatbot_voice_content_description = 2132017457;

    public static final int chose_file = 2132017469;

    public static final int chose_from_gallery = 2132017470;

    public static final int clear = 2132017473;

    public static final int confirm = 2132017505;

    public static final int describe_your_problem_here = 2132017541;

    /**
     * part_1 and part_2 are two separate resources with consecutive ids, next to
     * describe_your_problem_here.
     */
    public static final int describe_your_problem_part_1 = 2132017542;

    public static final int describe_your_problem_part_2 = 2132017543;

    public static final int draft_required_msg = 2132017569;

    public static final int field_empty_msg = 2132017703;

    /**
     * file_too_large, file_too_large_existing and file_total_size_exceeded are three separate size
     * messages, one id each.
     */
    public static final int file_too_large = 2132017704;

    public static final int file_too_large_existing = 2132017705;

    public static final int file_total_size_exceeded = 2132017706;

    /**
     * listening, ready_to_record, start_record, pause, transcription and voice_uploading are
     * separate ids outside the service_desc_voice group.
     */
    public static final int listening = 2132017839;

    public static final int make_photo = 2132017927;

    public static final int next = 2132018045;

    public static final int pause = 2132018086;

    public static final int problem_description = 2132018129;

    public static final int ready_to_record = 2132018154;

    public static final int recommended_ai = 2132018156;

    public static final int recommended_categories = 2132018157;

    public static final int recommended_categories_subtitle = 2132018158;

    public static final int save_as_draft = 2132018177;

    public static final int search = 2132018181;

    public static final int select_value = 2132018187;

    public static final int send_application = 2132018190;

    /**
     * The service_desc_category constants cover the category step's messages: a missing
     * description, error files to remove, select_azk, an unchosen category, and a failed or
     * pending upload.
     */
    public static final int service_desc_category_description_required = 2132018198;

    public static final int service_desc_category_remove_error_files = 2132018201;

    public static final int service_desc_category_select_azk = 2132018202;

    public static final int service_desc_category_select_category = 2132018203;

    public static final int service_desc_category_upload_failed = 2132018204;

    public static final int service_desc_category_wait_upload = 2132018205;

    public static final int service_desc_generating_request = 2132018206;

    public static final int service_desc_map_empty_state = 2132018207;

    public static final int service_desc_map_open_24h = 2132018208;

    public static final int service_desc_map_possible = 2132018209;

    public static final int service_desc_map_select = 2132018211;

    public static final int service_desc_map_station_type = 2132018212;

    public static final int service_desc_map_title = 2132018213;

    /**
     * Five service_desc_voice error constants cover empty recording, start, stop, transcription
     * and upload failures, plus one for the missing permission. Each has its own id.
     */
    public static final int service_desc_voice_empty_recording_error = 2132018214;

    public static final int service_desc_voice_permission_required = 2132018215;

    public static final int service_desc_voice_start_error = 2132018216;

    public static final int service_desc_voice_stop_error = 2132018217;

    public static final int service_desc_voice_transcription_error = 2132018218;

    public static final int service_desc_voice_upload_error = 2132018219;

    public static final int service_desk_application = 2132018220;

    public static final int start_record = 2132018277;

    public static final int transcription = 2132019017;

    public static final int voice_uploading = 2132019059;

    public static final int we_generated_category = 2132019063;
}
