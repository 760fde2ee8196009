/*
 * Holds integer Android resource ids for the library's message strings and one style, reached
 * through nested holders such as ResourceIds.string. The string ids are passed to
 * Context.getString, as QqResultListener does, to build the messages sent with error callbacks.
 * The outer and nested classes have private constructors and only static members, so they are used
 * without instances.
 */
package com.evretec.library.multi.api;

public final class ResourceIds {

    private ResourceIds() {
    }

    /**
     * QqResultListener reads multi_api_result_data_empty,
     * multi_api_access_token_acquisition_failed, multi_api_access_token_expired,
     * multi_api_obtain_user_information_fail and multi_api_privilege_grant_failed from here.
     */
    public static final class string {
        /**
         * The fields are plain static ints, so getString receives whatever value a field holds at
         * the moment it is read.
         */
        public static int multi_api_not_initialized = 2131886877;
        public static int multi_api_app_not_installed = 2131886867;
        public static int multi_api_failed_launch_app = 2131886869;
        public static int multi_api_not_initialized_successfully = 2131886878;
        public static int multi_api_file_size_exceeds_maximum_value = 2131886872;
        public static int multi_api_read_permission_authorization_failed = 2131886885;
        public static int multi_api_sharing_type_error = 2131886889;
        public static int multi_api_parameter_error = 2131886883;
        public static int multi_api_only_supports_network_addresses = 2131886881;
        public static int multi_api_only_supports_local_file = 2131886880;
        public static int multi_api_only_supports_qq_zone = 2131886882;
        public static int multi_api_compressed_image_list_has_no_data = 2131886868;
        public static int multi_api_failed_to_save_file_locally = 2131886870;
        public static int multi_api_result_status_error = 2131886888;
        public static int multi_api_not_inconsistent_requests = 2131886876;
        public static int multi_api_result_data_empty = 2131886887;
        public static int multi_api_no_response_data_available = 2131886875;
        public static int multi_api_access_token_acquisition_failed = 2131886865;
        public static int multi_api_access_token_expired = 2131886866;
        public static int multi_api_feature_not_supported = 2131886871;
        public static int multi_api_request_initiation_failed = 2131886886;
        public static int multi_api_no_read_permission = 2131886874;
        public static int multi_api_unknown_error = 2131886890;
        public static int multi_api_obtain_user_information_fail = 2131886879;
        public static int multi_api_privilege_grant_failed = 2131886884;
        public static int multi_api_filter_logs_check_reason = 2131886873;

        private string() {
        }
    }

    public static final class style {
        public static int UPPay = 2131952382;

        private style() {
        }
    }
}
