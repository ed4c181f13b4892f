/*
 * Collects in one interface the base server address and the relative endpoint paths that the
 * client's web API calls use, grouped by comment headers into common, job finder and employer
 * calls, followed by wallet, invoice and interview calls. The base address is chosen between a
 * test host and a production host from DDConfig.testMode. Each API_ value is a path with no
 * leading slash, meant to be appended to that base. Every field in an interface is implicitly
 * public, static and final, so all values are fixed once the interface is initialized and are read
 * without an instance. A path either names a whole script or names a shared script plus an act
 * query parameter that selects the operation.
 */
package com.app.dingdong.client.constant;

import com.app.dingdong.client.util.DDConfig;

/**
 * Define all field names
 * 
 */
public interface IDDFieldConstants {
	/**
	 * BASE_URL_DEFAULT below selects this value when DDConfig.testMode is true.
	 */
	public static final String BASE_URL_DEFAULT_TEST = "http://test.jobapp.example/appws/";
	/**
	 * BASE_URL_DEFAULT selects this value when DDConfig.testMode is false. Both base values end in
	 * a slash, and the API_ paths depend on that because none of them starts with one.
	 */
	public static final String BASE_URL_DEFAULT_REAL = "https://www.jobapp.example/appws/";
	/**
	 * This is computed once, when the interface is initialized, or inlined at compile time if
	 * testMode is itself a constant, so changing DDConfig.testMode afterwards does not change it.
	 * For example, with testMode true, BASE_URL_DEFAULT + API_LOGIN ends in appws/login.php with a
	 * single slash between the parts.
	 */
	String BASE_URL_DEFAULT = DDConfig.testMode ? BASE_URL_DEFAULT_TEST : BASE_URL_DEFAULT_REAL;
	/* API */
	/* common */
	String API_QUERY_LATEST_VERSION = "query_latest_version.php";
	/**
	 * Login, registration and express login are separate scripts rather than one script with a
	 * mode parameter.
	 */
	String API_LOGIN = "login.php";
	String API_REGISTER = "register.php";
	String API_LOGIN_EXPRESS = "login_express.php";
	String API_GET_VERIFY_CODE = "getverifycode.php";
	String API_RESET_PASSWORD = "resetpassword.php";
	String API_CHANGE_PASSWORD = "changepassword.php";
	/**
	 * This view is for callers who are not logged in. The logged-in variants are in the jobfinder
	 * group below.
	 */
	String API_JOB_FINDER_NOT_LOGGED_IN_VIEW_JOB = "jobfinder_notloggedin_view_job.php";
	String API_QUERY_PROFILE_BY_ID = "query_profile_by_id.php";
	/**
	 * The name says latest expected job, but the path is the carousel latest-jobs script, so
	 * search by the path when tracing server behaviour.
	 */
	String API_JOB_FINDER_QUERY_LATEST_EXPECTEDJOB = "jobfinder_query_carousel_latest_jobs.php";
	/**
	 * The constant name speaks of a map, but the path is the geohash script.
	 */
	String API_QUERY_MAP_JOB = "jobfinder_geohash.php";
	String API_ALIPAY = "alipay.php";
	String API_QUERY_ADS_SHARE = "query_ads_share.php";
	String API_QUERY_CITIES = "query_cities.php";
	String API_NEAREST_DISTANCE_JOB = "jobfinder_discover_jobs_distance.php";
	String API_FILTER_INFO = "query_condition_for_filter.php";
	String API_DISTANCE_FILTER = "query_distance_for_filter.php";
	/**
	 * Marking notifications read is split by role, and the employer counterpart is on the next
	 * line, so callers pick the one matching the current role.
	 */
	String API_JOB_FINDER_SET_NOTIFICATION_READ = "jobfinder_set_notification_read.php";
	String API_EMPLOYER_SET_NOTIFICATION_READ = "employer_set_notification_read.php";

	/* common:place */
	String API_PLACE = "place.json";

	/* common:ads */
	String API_ADS_QUERY_INFO = "ads_query_info.php";
	String API_ADS_APP_COUNT = "ads_app_count.php";

	/* jobfinder */
	String API_JOB_FINDER_DISCOVER_JOBS_MATCH = "jobfinder_discover_jobs_match_v3.php";
	/**
	 * Of the discover-jobs paths, only the match path carries a version suffix (_v3) in its value;
	 * order, filter and search are unsuffixed.
	 */
	String API_JOB_FINDER_DISCOVER_JOBS_ORDER = "jobfinder_discover_jobs_order.php";
	String API_JOB_FINDER_DISCOVER_JOBS_FILTER = "jobfinder_discover_jobs_filter.php";
	/**
	 * The plain filter path and this _v2 path are separate constants with differently spelled
	 * prefixes (JOB_FINDER versus JOBFINDER), so check the value rather than the name when
	 * choosing between them.
	 */
	String API_JOBFINDER_DISCOVER_JOBS_FILTER_V2 = "jobfinder_discover_jobs_filter_v2.php";
	String API_JOB_FINDER_DISCOVER_JOBS_SEARCH = "jobfinder_discover_jobs_search.php";
	/**
	 * The _v2 and unsuffixed logged-in view paths are both defined, as are the two resume paths
	 * below, and each caller chooses which one to hit.
	 */
	String API_JOB_FINDER_LOGGED_IN_VIEW_JOB_V2 = "jobfinder_loggedin_view_job_v2.php";
	String API_JOB_FINDER_LOGGED_IN_VIEW_JOB = "jobfinder_loggedin_view_job.php";
	String API_JOB_FINDER_TOGGLE_INTERESTED_JOB = "jobfinder_toggle_interestedjob.php";
	String API_JOB_FINDER_VIEW_MYSELF_RESUME = "jobfinder_view_myself_resume.php";
	String API_JOB_FINDER_VIEW_MYSELF_RESUME_V2 = "jobfinder_view_myself_resume_v2.php";
	String API_JOB_FINDER_EDIT_WORK_EXPERIENCE = "jobfinder_edit_workexperience.php";
	String API_JOB_FINDER_EDIT_EDU_EXPERIENCE = "jobfinder_edit_eduexperience.php";
	String API_JOB_FINDER_DELETE_WORK_EXPERIENCE = "jobfinder_delete_workexperience.php";
	String API_JOB_FINDER_DELETE_EDU_EXPERIENCE = "jobfinder_delete_eduexperience.php";
	String API_JOB_FINDER_SET_PUSH_NOTIFICATION = "jobfinder_set_pushnotification.php";
	String API_JOB_FINDER_QUERY_PUSH_NOTIFICATION_SETTINGS = "jobfinder_query_pushnotification_settings.php";
	String API_JOB_FINDER_SET_NAME = "jobfinder_set_name.php";
	String API_JOB_FINDER_QUERY_INTERESTED_JOBS_ALL = "jobfinder_query_interestedjobs_all.php";
	String API_JOB_FINDER_QUERY_EMPLOYER_JOBS = "jobfinder_query_employerjobs.php";
	/**
	 * Setting and clearing the Getui client id is split per role, and the employer pair appears in
	 * the employer group.
	 */
	String API_JOB_FINDER_SET_GETUI_CLIENT_ID = "jobfinder_set_getui_clientid.php";
	String API_JOB_FINDER_SET_GETUI_LOGOUT = "jobfinder_set_getui_logout.php";
	String API_JOB_FINDER_SEND_MSG = "jobfinder_send_msg.php";
	String API_JOB_FINDER_SET_HIGHLIGHT_TAGS = "jobfinder_set_highlight_tags.php";
	String API_JOB_FINDER_QUERY_INTERESTED_JOB = "jobfinder_query_interestedjob.php";
	String API_JOB_FINDER_QUERY_PROFILE = "jobfinder_query_profile.php";
	String API_JOB_FINDER_SET_EXP = "jobfinder_set_exp.php";
	String API_JOB_FINDER_SET_SEX = "jobfinder_set_sex.php";
	String API_JOB_FINDER_SET_WEIXIN = "jobfinder_set_weixin.php";
	String API_JOB_FINDER_SET_STATUS = "jobfinder_set_status.php";
	String API_JOB_FINDER_SET_MY_STRENGTHS_TEXT = "jobfinder_set_mystrengths_text.php";
	String API_JOB_FINDER_UPLOAD_LOGO = "jobfinder_upload_logo.php";
	/**
	 * Although this sits in the jobfinder group, its path is the employer upload script, so the
	 * group headers do not match every entry.
	 */
	String API_EMPLOYER_UPLOAD_LOGO = "employer_upload_logo.php";
	String API_USER_QUERY_PROFILE_BY_RONGCLOUD_USER_ID = "user_query_profile_by_rongcloud_userid.php";
	String API_EMPLOYER_QUERY_PROFILE = "employer_query_profile.php";
	String API_QUERY_EXPERIENCE = "query_experience.php";
	String API_QUERY_EXPERIENCE_FOR_EDIT = "query_experience_for_edit.php";
	/**
	 * Experience options come in a plain form, an edit form and a per-role filter form. The
	 * education filter path below has no role split.
	 */
	String API_QUERY_EXPERIENCE_FOR_FILTER_FOR_JOB_FINDER = "query_experience_for_filter_for_jobfinder.php";
	String API_QUERY_EXPERIENCE_FOR_FILTER_FOR_EMPLOYER = "query_experience_for_filter_for_employer.php";
	String API_QUERY_EDU = "query_edu.php";
	String API_QUERY_EDU_FOR_EDIT = "query_edu_for_edit.php";
	String API_QUERY_EDU_FOR_FILTER = "query_edu_for_filter.php";
	String API_QUERY_INDUSTRIES = "query_industries.php";
	String API_QUERY_SALARY = "query_salary.php";
	String API_QUERY_SALARY_FOR_FILTER = "query_salary_for_filter.php";
	String API_QUERY_COMPANY_SIZE = "query_companysize.php";
	String API_QUERY_COMPANY_SIZE_FOR_FILTER = "query_companysize_for_filter.php";

	/* jobfinder:settings */
	String API_QUERY_COMPLAINTS_ABOUT_EMPLOYER = "query_complaints_about_employer.php";
	/**
	 * Complaints in both directions are listed here under the jobfinder settings header.
	 */
	String API_QUERY_FAQS_FOR_JOB_FINDER = "query_faqs_for_jobfinder.php";
	String API_JOB_FINDER_COMPLAIN_ABOUT_EMPLOYER = "jobfinder_complain_about_employer.php";
	String API_EMPLOYER_COMPLAIN_ABOUT_JOB_FINDER = "employer_complain_about_jobfinder.php";
	String API_JOB_FINDER_QUERY_RONGCLOUD_TOKEN = "jobfinder_query_rongcloud_token.php";

	/* jobfinder:intergral */
	String API_JOB_FINDER_ADD_ACTIVENESS = "jobfinder_add_activeness.php";

	/* jobfinder:resume */
	String API_EMPLOYER_QUERY_COMPANY_INFO = "employer_query_companyinfo.php";
	/**
	 * API_COMPANY_HOMEPAGE on the next line holds the _v2 company-info script, while
	 * API_EMPLOYER_QUERY_COMPANY_INFO above holds the unsuffixed one.
	 */
	String API_JOBFINDER_QUERY_EMPLOYER_COMPANYINFO = "jobfinder_query_employer_companyinfo.php";
	String API_COMPANY_HOMEPAGE = "employer_query_companyinfo_v2.php";
	/**
	 * Despite the INFO_COMMIT name, the path is the create-self-info script. The employer
	 * counterpart is API_BOSS_INFO_COMMIT.
	 */
	String API_JOBFINDER_INFO_COMMIT = "jobfinder_create_self_info.php";
	String API_QUERY_PROVINCES = "query_provinces.php";
	String API_JOB_FINDER_QUERY_NOTIFICATIONS = "jobfinder_query_notifications.php";
	String API_EMPLOYER_QUERY_NOTIFICATIONS = "employer_query_notifications.php";

	/**
	 * The name mentions the job finder, but the path is the generic completeness query. The
	 * employer check, API_CHECK_BOSS_INFO, uses its own query_employer_completeness script.
	 */
	String API_CHECK_FINDER_INFO = "query_info_completeness.php";
	/**
	 * The names are spelled SINGIN, and they must be kept as spelled wherever they are referenced.
	 */
	String API_FINDER_SINGIN = "jobfinder_signin.php";
	/**
	 * The name says sign in, but the path is the employer add-activeness script, while
	 * API_BOSS_SINGIN holds employer_signin. The job finder side mirrors this split with
	 * API_FINDER_SINGIN and API_JOB_FINDER_ADD_ACTIVENESS.
	 */
	String API_EMPLOYER_SIGN_IN = "employer_add_activeness.php";

	/* jobfinder:job */
	String API_JOBFINDER_DELIVERY_RESUME = "jobfinder_delivery_resume.php";
	/**
	 * Expected jobs have create, set-current, delete and edit paths, and each one is a separate
	 * script.
	 */
	String API_JOB_FINDER_CREATE_EXPECTED_JOB = "jobfinder_create_expectedjob.php";
	String API_JOB_FINDER_SET_CURRENT_EXPECTED_JOB = "jobfinder_set_current_expectedjob.php";
	String API_JOB_FINDER_DELETE_EXPECTED_JOB = "jobfinder_delete_expectedjob.php";
	String API_JOB_FINDER_EDIT_EXPECTED_JOB = "jobfinder_edit_expectedjob.php";
	String API_JOB_FINDER_CREATE_WORK_EXPERIENCE = "jobfinder_create_workexperience.php";
	String API_JOB_FINDER_CREATE_EDU_EXPERIENCE = "jobfinder_create_eduexperience.php";
	/**
	 * Audio uploads are one script per resume section, while deleting audio uses a single script
	 * for all sections.
	 */
	String API_JOB_FINDER_SET_RESUME_AUDIO_OR_TEXT = "jobfinder_set_resume_audio_or_text.php";
	String API_JOB_FINDER_QUERY_RESUME = "jobfinder_query_resume.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_HIGHLIGHTS = "jobfinder_upload_audio_highlights.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_MY_STRENGTHS = "jobfinder_upload_audio_mystrengths.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_WORK_EXPERIENCE = "jobfinder_upload_audio_workexperience.php";
	String API_JOB_FINDER_UPLOAD_AUDIO_EDU_EXPERIENCE = "jobfinder_upload_audio_eduexperience.php";
	String API_JOB_FINDER_DELETE_AUDIO_RESUME = "jobfinder_delete_audio_resume.php";
	/**
	 * Unread counts are split per role, like the notification lists above.
	 */
	String API_JOB_FINDER_QUERY_NOTIFICATIONS_COUNT = "jobfinder_query_notifications_count.php";
	String API_EMPLOYER_QUERY_NOTIFICATIONS_COUNT = "employer_query_notifications_count.php";
	String API_QUERY_JOB_FINDER_STATUS = "query_jobfinder_status.php";
	String API_QUERY_JOB_FINDER_HIGHLIGHT_TAGS = "query_jobfinder_highlight_tags.php";
	String API_JOB_FINDER_QUERY_SYSTEM_MSG = "jobfinder_query_system_msg.php";
	String API_EMPLOYER_QUERY_SYSTEM_MSG = "employer_query_system_msg.php";

	/* employer */
	String API_EMPLOYER_TOGGLE_INTERESTED_JOB_FINDER = "employer_toggle_interestedjobfinder.php";
	/**
	 * Besides the toggle above, an employer has a single-entry query and an all-entries query for
	 * interested job finders.
	 */
	String API_EMPLOYER_QUERY_INTERESTED_JOB_FINDER = "employer_query_interestedjobfinder.php";
	String API_EMPLOYER_QUERY_INTERESTED_JOB_FINDERS_ALL = "employer_query_interestedjobfinders_all.php";
	String API_EMPLOYER_DISCOVER_JOB_FINDERS_MATCH = "employer_discover_jobfinders_match.php";
	String API_EMPLOYER_DISCOVER_JOB_FINDERS_ORDER = "employer_discover_jobfinders_order.php";
	String API_EMPLOYER_DISCOVER_JOB_FINDERS_FILTER = "employer_discover_jobfinders_filter.php";
	String API_EMPLOYER_DISCOVER_JOB_FINDERS_SEARCH = "employer_discover_jobfinders_search.php";
	String API_EMPLOYER_SET_CURRENT_JOB = "employer_set_current_job.php";
	String API_EMPLOYER_QUERY_PUSH_NOTIFICATION_SETTINGS = "employer_query_pushnotification_settings.php";
	String API_EMPLOYER_SET_PUSH_NOTIFICATION = "employer_set_pushnotification.php";
	String API_EMPLOYER_DELETE_JOB = "employer_delete_job.php";
	String API_EMPLOYER_SET_GETUI_CLIENT_ID = "employer_set_getui_clientid.php";
	String API_EMPLOYER_SET_GETUI_LOGOUT = "employer_set_getui_logout.php";
	/**
	 * Querying a resume and the logged-in resume view are separate scripts.
	 */
	String API_EMPLOYER_QUERY_RESUME = "employer_query_resume.php";
	String API_EMPLOYER_LOGGED_IN_VIEW_RESUME = "employer_loggedin_view_resume.php";
	String API_EMPLOYER_DELETE_COMPANY_SHOW = "employer_delete_companyshow.php";
	String API_EMPLOYER_CREATE_JOB = "employer_create_job.php";
	String API_EMPLOYER_EDIT_JOB = "employer_edit_job.php";

	/* employer:settings */
	String API_QUERY_COMPLAINTS_ABOUT_JOB_FINDER = "query_complaints_about_jobfinder.php";
	String API_QUERY_FAQS_FOR_EMPLOYER = "query_faqs_for_employer.php";
	String API_EMPLOYER_QUERY_RONGCLOUD_TOKEN = "employer_query_rongcloud_token.php";

	/* employer:resume */
	String API_BOSS_INFO_COMMIT = "employer_create_self_info.php";
	/**
	 * The employer profile setters below are one script per field, so updating several fields
	 * needs one call each.
	 */
	String API_EMPLOYER_SET_CEO_INFO = "employer_set_ceo_info.php";
	String API_EMPLOYER_SET_POSITION = "employer_set_position.php";
	String API_EMPLOYER_SET_POSITION_CUSTOMIZED = "employer_set_position_customized.php";
	String API_EMPLOYER_SET_EMAIL = "employer_set_email.php";
	String API_EMPLOYER_SET_WEIXIN = "employer_set_weixin.php";
	String API_EMPLOYER_SET_NAME = "employer_set_name.php";
	String API_CHECK_BOSS_INFO = "query_employer_completeness.php";
	String API_BOSS_SINGIN = "employer_signin.php";
	/**
	 * The constant name follows the path's spelling (STRENGHS, REQUIRMENTS), and references must
	 * use it exactly.
	 */
	String API_QUERY_JOB_STRENGHS_REQUIRMENTS_TAGS_FOR_LEVEL2_JOB_CATEGORY = "query_jobstrenghs_requirments_tags_for_level2jobcategory.php";
	String API_EMPLOYER_SET_PRODUCT_INFO = "employer_set_product_info.php";
	String API_EMPLOYER_SET_TEAM_HIGHLIGHT_TAGS = "employer_set_teamhighlight_tags.php";
	String API_QUERY_EMPLOYER_TEAM_HIGHLIGHT_TAGS = "query_employer_teamhighlight_tags.php";
	String API_EMPLOYER_SET_TEAM_INTRO = "employer_set_team_intro.php";

	/**
	 * Financing has a setter here and a list query on the next line, and the other company fields
	 * below have only setters.
	 */
	String API_EMPLOYER_SET_COMPANY_FINANCING = "employer_set_company_financing.php";
	String API_QUERY_EMPLOYER_FINANCINGS = "query_employer_financings.php";
	String API_EMPLOYER_SET_COMPANY_FULL_NAME = "employer_set_company_fullname.php";
	String API_EMPLOYER_SET_COMPANY_INDUSTRY = "employer_set_company_industry.php";
	String API_EMPLOYER_SET_COMPANY_SIZE = "employer_set_company_size.php";
	String API_EMPLOYER_SET_COMPANY_ADDRESS = "employer_set_company_address.php";
	String API_EMPLOYER_SET_COMPANY_SHORT_NAME = "employer_set_company_shortname.php";
	String API_EMPLOYER_SET_COMPANY_WEBSITE = "employer_set_company_website.php";
	/**
	 * Logo and showcase uploads are separate scripts. Deleting a showcase entry is
	 * API_EMPLOYER_DELETE_COMPANY_SHOW in the employer group.
	 */
	String API_EMPLOYER_UPLOAD_COMPANY_LOGO = "employer_upload_company_logo.php";
	String API_EMPLOYER_UPLOAD_COMPANY_SHOW = "employer_upload_company_show.php";
	String API_QUERY_JOB_CATEGORIES = "query_job_categories.php";
	String API_QUERY_EMPLOYER_POSITIONS = "query_employer_positions.php";

	/* employer:resume:ceo */
	String API_EMPLOYER_UPLOAD_CEO_LOGO = "employer_upload_ceo_logo.php";

	/* employer:resume:product */
	String API_EMPLOYER_UPLOAD_PRODUCT_LOGO = "employer_upload_product_logo.php";

	/* employer:job */
	String API_EMPLOYER_VIEW_MYSELF_ALL_JOBS = "employer_view_myself_all_jobs.php";
	/**
	 * The boss entry after this one maps a read-resume name onto the employer set-resume-viewed
	 * script.
	 */
	String API_EMPLOYER_VIEW_MYSELF_JOB = "employer_view_myself_job.php";

	/* boss */
	String API_BOSS_READ_RESUME = "employer_set_resume_viewed.php";
	/* API:common */
	String API_QUERY_ADS_JOB_FINDERS = "query_ads_jobfinders.php";
	/**
	 * Ads lists are split per role.
	 */
	String API_QUERY_ADS_EMPLOYERS = "query_ads_employers.php";
	String API_QUERY_DDPLUS_NEW = "query_ddplus_new.php";

	/**
	 * Both the plain and the _new ddplus query paths are defined as distinct constants.
	 */
	String API_QUERY_DDPLUS = "query_ddplus.php";

	/**
	 * These two entries are bare scripts with no role prefix or act parameter.
	 */
	String API_JOB_FINDERS = "jobfinders.php";

	String API_JOBS = "jobs.php";
	/* common:bill & wallet */
	String API_MONEY_WALLET = "money.php?act=getQianbao";
	/**
	 * From here on, most paths route through a shared script with an act parameter. Because they
	 * already contain "?", any extra query parameters must be joined with "&", as in
	 * API_MONEY_DETAIL + "&key=value".
	 */
	String API_MONEY_DETAIL = "money.php?act=getDetailList";
	String API_MONEY_PAY_ARRAY = "money.php?act=getPayArray";
	/**
	 * The WeChat order uses weixin_pay.php rather than money.php, and the Alipay path in the
	 * common group is a plain script.
	 */
	String API_WECHAT_CREATE_ORDER = "weixin_pay.php?act=createOrder";

	/* common:share */
	String API_MONEY_PUT_SHARE_ACCOUNT = "money.php?act=putShareAcount";
	/**
	 * The act values are spelled Acount, and the string is sent exactly as written, so keep that
	 * spelling.
	 */
	String API_MONEY_DEL_SHARE_ACCOUNT = "money.php?act=delShareAcount";
	String API_MONEY_GET_SHARE_ACCOUNT_LIST = "money.php?act=getShareAcountList";

	/* common:invoice */
	String API_MONEY_GET_INVOICE_LIST = "money.php?act=getInvoiceList";
	/**
	 * Invoice records (list, set default, delete, get, put) and invoice applications (from
	 * API_MONEY_INVOICE_APPLY on) are two separate act families on the same script.
	 */
	String API_MONEY_SET_INVOICE_DEFAULT = "money.php?act=setInvoiceDefault";
	String API_MONEY_DEL_INVOICE = "money.php?act=delInvoice";
	String API_MONEY_GET_INVOICE = "money.php?act=getInvoice";
	String API_MONEY_PUT_INVOICE = "money.php?act=putInvoice";

	String API_MONEY_INVOICE_APPLY = "money.php?act=invoiceApply";
	String API_MONEY_INVOICE_APPLY_LIST = "money.php?act=invoiceApplyList";
	String API_MONEY_DELETE_INVOICE_APPLY = "money.php?act=delInvoiceApply";
	String API_MONEY_INVOICE_APPLY_DETAIL = "money.php?act=invoiceApplyDetail";

	/* common:interview */
	String API_INTERVIEW_GET_INTERVIEW_LIST = "interview.php?act=getInterviewList";
	/**
	 * Saving, listing and fetching interviews, plus the pre-pay rule and pre-pay calls, all go
	 * through interview.php, selected by act.
	 */
	String API_INTERVIEW_SAVE_INTERVIEW = "interview.php?act=saveInterview";
	String API_INTERVIEW_GET_INTERVIEW = "interview.php?act=getInterview";
	String API_INTERVIEW_PRE_PAY_RULE = "interview.php?act=prePayRule";
	String API_INTERVIEW_PRE_PAY_INTERVIEW = "interview.php?act=prePayInterview";

	/**
	 * Reading and saving the resume show state is a get/save pair on jobfinder.php, selected by
	 * act.
	 */
	String API_JOB_FINDER_RESUME_SHOW_STATE = "jobfinder.php?act=resumeShowState";
	String API_JOB_FINDER_RESUME_SHOW_STATE_SAVE = "jobfinder.php?act=resumeShowStateSave";
	/**
	 * Switching the current role uses a user-level script with no jobfinder or employer prefix.
	 */
	String API_USER_SET_CURRENT_ROLE = "user_set_current_role.php";
}
