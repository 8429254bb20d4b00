/*
 * Part of the backend stand-in (see Backend): the paths of one area of the app — recruitment: job sorts, the
 * talent (resume) list, job postings of the companies, the company application, the user's own resume and the
 * resumes sent to a post.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Registers the recruitment routes on a Backend; each route is a lambda that reads the request
 * through req (get, need, getInt, user) and reads or changes the in-memory tables of Data:
 * resumes, recruits, companies, job_sorts and resume_deliveries. Lists are filtered with
 * Data.where, sorted newest first (resumes by numeric id, postings by create_at text) and paged
 * with Data.pageOf, and the api.php postings lists and the api/ list keep only postings whose
 * company has status "5". Education, experience and welfare are stored as 1-based codes checked by
 * checkedLabel against the label arrays. recruit, post and resume turn a stored record into a
 * reply copy with text labels added. The resume, posting and delivery saves run every check before
 * they insert or change a record, so a refused request leaves those tables unchanged.
 */
class JobApi {

    /** The codes the app sends (1-based), as its pickers show them. */
    static final String[] EDUCATION = {"初中", "高中", "专科", "本科"};
    static final String[] EXPERIENCE = {"无经验", "1-3年", "3-5年", "5-10年", "10年以上"};
    static final String[] WELFARE = {"包吃", "包住", "五险", "公积金"};

    static void register(Backend b) {
        Data data = b.data;

        b.route("api.php/job/getjobsortlist", req -> Data.listOf(data.where("job_sorts", s -> true)));

        // 人才列表: the resumes their owners show, by wanted job and area
        b.route("api.php/job/getresumelist", req -> {
            String sortId = req.get("sort_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : data.where("resumes", r -> "1".equals(Data.text(r.get("is_show")))
                    && (sortId.isEmpty() || sortId.equals(Data.text(r.get("sort_id")))) && req.inArea(r))) {
                list.add(resume(data, r));
            }
            list.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(Data.text(r.get("id")))).reversed());
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        // 招聘列表: the postings of the settled companies, by job sort and the company's area
        b.route("api.php/job/getrecruitlist", req -> {
            String sortId = req.get("job_sort_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject job : data.where("recruits", j -> sortId.isEmpty() || sortId.equals(Data.text(j.get("job_sort_id"))))) {
                JsonObject company = data.find("companies", "id", Data.text(job.get("company_id")));
                if (company != null && "5".equals(Data.text(company.get("status"))) && req.inArea(company)) {
                    list.add(recruit(data, job));
                }
            }
            list.sort(Comparator.comparing((JsonObject j) -> Data.text(j.get("create_at"))).reversed());
            return Data.pageOf(list, req.getInt("currPage", 1), Data.PAGE_SIZE);
        });

        b.route("api.php/job/getotherrecruitdetails", req ->
                recruit(data, data.need("recruits", "id", req.need("id", "岗位不存在"), "岗位不存在")));

        b.route("api.php/job/getotherresumedetails", req ->
                resume(data, data.need("resumes", "id", req.need("id", "简历不存在"), "简历不存在")));

        // the caller's own resume; null while there is none
        b.route("api.php/job/getResumeDetails", req -> {
            JsonObject own = data.find("resumes", "user_id", Data.text(req.user().get("id")));
            return own == null ? null : resume(data, own);
        });

        // 同去面试者: other people's shown resumes whose name holds the keywords
        b.route("api.php/job/searchResume", req -> {
            String userId = Data.text(req.user().get("id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : data.where("resumes", r -> "1".equals(Data.text(r.get("is_show")))
                    && !userId.equals(Data.text(r.get("user_id"))) && req.named(r))) {
                list.add(resume(data, r));
            }
            return Data.pageOf(list, 1, Integer.MAX_VALUE);
        });

        // one resume per user: made on the first save, changed after
        b.route("api.php/job/saveResume", req -> {
            JsonObject user = req.user();
            String userId = Data.text(user.get("id"));
            JsonObject own = data.find("resumes", "user_id", userId);
            if (!req.get("id").isEmpty() && (own == null || !req.get("id").equals(Data.text(own.get("id"))))) {
                throw new ApiError("简历不存在");
            }
            req.need("name", "请输入姓名");
            req.need("phone", "请输入联系电话");
            checkedLabel(req.need("education", "请选择学历"), EDUCATION, "请选择学历");
            data.need("job_sorts", "id", req.need("sort_id", "请选择期望职位"), "请选择期望职位");
            String togetherId = req.get("together_id");
            if (!togetherId.isEmpty()) {
                data.need("resumes", "id", togetherId, "同去面试者不存在");
            }
            if (own == null) {
                own = new JsonObject();
                own.addProperty("user_id", userId);
                own.addProperty("avatar", Data.text(user.get("avatar")));
                data.insert("resumes", own);
                user.addProperty("myResume", Data.text(own.get("id")));
            }
            for (String field : new String[]{"name", "education", "sex", "birth", "sort_id", "phone", "province", "city",
                    "country", "is_show", "introduce", "experience", "imgpath", "together_id"}) {
                own.addProperty(field, req.get(field));
            }
            return null;
        });

        // 申请入驻 of a recruiting company
        b.route("api.php/job/savecompany", req -> {
            JsonObject user = req.user();
            JsonObject company = data.find("companies", "user_id", Data.text(user.get("id")));
            if (company != null && "5".equals(Data.text(company.get("status")))) {
                throw new ApiError("您已入驻平台");
            }
            JsonObject form = new JsonObject();
            form.addProperty("name", req.need("name", "请输入公司名称"));
            form.addProperty("contact", req.need("contact", "请输入联系人"));
            form.addProperty("phone", req.need("phone", "请输入联系电话"));
            form.addProperty("country", req.need("country", "请选择所在地区"));
            form.addProperty("address", req.need("address", "请输入详细地址"));
            form.addProperty("license", req.need("license", "请上传营业执照"));
            form.addProperty("idcard_face", req.need("idcard_face", "请上传身份证正面照"));
            form.addProperty("idcard_back", req.need("idcard_back", "请上传身份证反面照"));
            for (String field : new String[]{"desc", "province", "city", "avatar"}) {
                form.addProperty(field, req.get(field));
            }
            SchoolApi.apply(data, user, "companies", company, form, SchoolApi.EMPLOY);
            return null;
        });

        // the company's own postings
        b.route("api.php/job/getrecruitlistforcompany", req -> {
            String companyId = Data.text(ownCompany(data, req.user()).get("id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject job : data.where("recruits", j -> companyId.equals(Data.text(j.get("company_id"))))) {
                list.add(recruit(data, job));
            }
            list.sort(Comparator.comparing((JsonObject j) -> Data.text(j.get("create_at"))).reversed());
            return Data.listOf(list);
        });

        // a new posting (id "") or a change of one of the company's own
        b.route("api.php/job/saverecruit", req -> {
            JsonObject company = ownCompany(data, req.user());
            JsonObject job = req.get("id").isEmpty() ? null : ownRecruit(data, company, req.get("id"));
            data.need("job_sorts", "id", req.need("job_sort_id", "请选择岗位类型"), "请选择岗位类型");
            checkedLabel(req.need("education", "请选择学历要求"), EDUCATION, "请选择学历要求");
            checkedLabel(req.need("experience", "请选择工作经验"), EXPERIENCE, "请选择工作经验");
            req.need("people", "请输入招聘人数");
            req.need("money", "请输入薪资");
            for (String w : req.get("welfare").split(",")) {
                if (!w.isEmpty()) {
                    checkedLabel(w, WELFARE, "福利有误");
                }
            }
            if (job == null) {
                job = new JsonObject();
                job.addProperty("company_id", Data.text(company.get("id")));
                job.addProperty("create_at", Data.now());
                data.insert("recruits", job);
            }
            for (String field : new String[]{"job_sort_id", "education", "experience", "people", "welfare", "desc", "money"}) {
                job.addProperty(field, req.get(field));
            }
            return null;
        });

        b.route("api.php/job/delrecurit", req -> {
            JsonObject company = ownCompany(data, req.user());
            data.remove("recruits", ownRecruit(data, company, req.need("id", "岗位不存在")));
            return null;
        });

        // the older recruitment list (api/ family): postings as EmployInfo, and the caller's company status
        b.route("api/business/selAllRecruitPosts", req -> {
            JsonObject user = NewsApi.userById(data, req.get("userId"));
            String key = req.get("queryKey").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject job : data.where("recruits", j -> true)) {
                JsonObject company = data.find("companies", "id", Data.text(job.get("company_id")));
                if (company == null || !"5".equals(Data.text(company.get("status")))) {
                    continue;
                }
                JsonObject post = post(data, job, company);
                if (Data.text(post.get("postsName")).contains(key) || Data.text(post.get("businessName")).contains(key)) {
                    list.add(post);
                }
            }
            JsonObject reply = Data.listOf(list);
            reply.addProperty("isSettled", SchoolApi.applicationStatus(data, "companies", user));
            return reply;
        });

        // 投递简历: the caller's resume to a posting
        b.route("api/business/addResume", req -> {
            JsonObject user = NewsApi.userById(data, req.get("userId"));
            JsonObject resume = data.need("resumes", "id", req.need("resumeId", "请先填写简历"), "简历不存在");
            if (!Data.text(user.get("id")).equals(Data.text(resume.get("user_id")))) {
                throw new ApiError("简历不存在");
            }
            JsonObject job = data.need("recruits", "id", req.need("postId", "岗位不存在"), "岗位不存在");
            for (JsonObject sent : data.where("resume_deliveries", d -> Data.text(d.get("resumeId")).equals(Data.text(resume.get("id"))))) {
                if (Data.text(sent.get("postId")).equals(Data.text(job.get("id")))) {
                    throw new ApiError("您已投递过该岗位");
                }
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("userId", Data.text(user.get("id")));
            sent.addProperty("resumeId", Data.text(resume.get("id")));
            sent.addProperty("postId", Data.text(job.get("id")));
            sent.addProperty("create_at", Data.now());
            data.insert("resume_deliveries", sent);
            return null;
        });
    }

    /** The label of a 1-based code; a code out of range is refused with msg. */
    private static String checkedLabel(String code, String[] labels, String msg) throws ApiError {
        try {
            return labels[Integer.parseInt(code.trim()) - 1];
        } catch (RuntimeException e) {
            throw new ApiError(msg);
        }
    }

    private static String label(String code, String[] labels) {
        try {
            return checkedLabel(code, labels, "");
        } catch (ApiError e) {
            return "";
        }
    }

    /** The user's settled company; others may not post. */
    private static JsonObject ownCompany(Data data, JsonObject user) throws ApiError {
        JsonObject company = data.find("companies", "user_id", Data.text(user.get("id")));
        if (company == null || !"5".equals(Data.text(company.get("status")))) {
            throw new ApiError("请先完成公司入驻");
        }
        return company;
    }

    private static JsonObject ownRecruit(Data data, JsonObject company, String id) throws ApiError {
        JsonObject job = data.need("recruits", "id", id, "岗位不存在");
        if (!Data.text(company.get("id")).equals(Data.text(job.get("company_id")))) {
            throw new ApiError("岗位不存在");
        }
        return job;
    }

    /** A posting as the app reads it (CompanyResponse, and JobInfo in the lists). */
    private static JsonObject recruit(Data data, JsonObject job) {
        JsonObject company = data.find("companies", "id", Data.text(job.get("company_id")));
        JsonObject o = Data.copy(job);
        String edu = Data.text(job.get("education"));
        String exp = Data.text(job.get("experience"));
        o.addProperty("education", Integer.parseInt(edu));
        o.addProperty("experience", Integer.parseInt(exp));
        o.addProperty("education_text", label(edu, EDUCATION));
        o.addProperty("experience_text", label(exp, EXPERIENCE));
        List<String> welfare = new ArrayList<>();
        for (String w : Data.text(job.get("welfare")).split(",")) {
            if (!w.isEmpty()) {
                welfare.add(label(w, WELFARE));
            }
        }
        o.addProperty("welfare_text", String.join(",", welfare));
        JsonObject sort = data.find("job_sorts", "id", Data.text(job.get("job_sort_id")));
        o.addProperty("job_text", sort == null ? "" : Data.text(sort.get("name")));
        o.addProperty("company_name", Data.text(company.get("name")));
        o.addProperty("company_avatar", Data.text(company.get("avatar")));
        o.addProperty("avatar", Data.text(company.get("avatar")));
        o.addProperty("company_phone", Data.text(company.get("phone")));
        o.addProperty("d_address", NewsApi.address(data, company));
        o.addProperty("longitude", company.has("longitude") ? company.get("longitude").getAsDouble() : 0);
        o.addProperty("latitude", company.has("latitude") ? company.get("latitude").getAsDouble() : 0);
        return o;
    }

    /** A posting as the older list reads it (EmployInfo). */
    private static JsonObject post(Data data, JsonObject job, JsonObject company) {
        JsonObject r = recruit(data, job);
        String[] money = Data.text(job.get("money")).split("-", 2);
        JsonObject o = new JsonObject();
        o.addProperty("id", Data.text(job.get("id")));
        o.addProperty("postsName", Data.text(r.get("job_text")));
        o.addProperty("name", Data.text(r.get("job_text")));
        o.addProperty("salaryRangeOne", money[0]);
        o.addProperty("salaryRangeTwo", money.length > 1 ? money[1] : money[0]);
        o.addProperty("workYear", Data.text(r.get("experience_text")));
        o.addProperty("workCity", NewsApi.areaName(data, "city", Data.text(company.get("city"))));
        o.addProperty("workPlace", Data.text(r.get("d_address")));
        o.addProperty("businessId", Data.text(company.get("id")));
        o.addProperty("businessName", Data.text(company.get("name")));
        o.addProperty("businessLogo", Data.text(company.get("avatar")));
        o.addProperty("businessAddress", Data.text(r.get("d_address")));
        o.addProperty("userId", Data.text(company.get("user_id")));
        return o;
    }

    /** A resume as the app reads it (ResumeInfo, and EmployResponse rows). */
    private static JsonObject resume(Data data, JsonObject r) {
        JsonObject o = Data.copy(r);
        JsonObject sort = data.find("job_sorts", "id", Data.text(r.get("sort_id")));
        o.addProperty("sort_text", sort == null ? "" : Data.text(sort.get("name")));
        o.addProperty("job_text", Data.text(o.get("sort_text")));
        o.addProperty("province_text", NewsApi.areaName(data, "province", Data.text(r.get("province"))));
        o.addProperty("city_text", NewsApi.areaName(data, "city", Data.text(r.get("city"))));
        o.addProperty("country_text", NewsApi.areaName(data, "area", Data.text(r.get("country"))));
        JsonObject together = Data.text(r.get("together_id")).isEmpty() ? null : data.find("resumes", "id", Data.text(r.get("together_id")));
        o.addProperty("together_name", together == null ? "" : Data.text(together.get("name")));
        JsonObject user = Data.text(r.get("user_id")).isEmpty() ? null : data.find("users", "id", Data.text(r.get("user_id")));
        if (user != null && !Data.text(user.get("avatar")).isEmpty()) {
            o.addProperty("avatar", Data.text(user.get("avatar")));
        }
        for (String field : new String[]{"name", "sex", "education", "birth", "phone", "is_show", "introduce", "experience", "imgpath", "together_id", "avatar"}) {
            if (!o.has(field)) {
                o.addProperty(field, "");
            }
        }
        return o;
    }
}
