/*
 * Part of the backend stand-in (see Backend): the paths of the start, the account and the "mine" tab — version,
 * log-in, SMS codes, registration, passwords, user info, profile, phone, feedback, the area lists, the IM token
 * and "about us".
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class AccountApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** SMS code kinds, as the app sends them: 1 register, 2 reset password, 3 bind a new phone. */
    private static final String SMS_REGISTER = "1";
    private static final String SMS_PASSWORD = "2";
    private static final String SMS_PHONE = "3";

    static void register(Backend b) {
        Data data = b.data;

        // 版本信息：the record with the highest is_sort (the version code)
        b.route("api.php/other/getAppVersionInfo", req -> {
            JsonObject latest = null;
            for (JsonObject v : data.where("app_version", v -> true)) {
                if (latest == null || num(v, "is_sort") > num(latest, "is_sort")) {
                    latest = v;
                }
            }
            if (latest == null) {
                throw new ApiError("暂无版本信息");
            }
            return Data.copy(latest);
        });

        // 登录：a new token on every log-in
        b.route("api.php/login/dologin", req -> {
            String phone = req.need("phone", "请输入手机号");
            String password = req.need("password", "请输入密码");
            JsonObject user = data.find("users", "phone", phone);
            if (user == null) {
                throw new ApiError("该手机号未注册");
            }
            if (!password.equals(Data.text(user.get("password")))) {
                throw new ApiError("密码错误");
            }
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject out = new JsonObject();
            out.addProperty("id", Data.text(user.get("id")));
            out.addProperty("token", Data.text(user.get("token")));
            out.addProperty("phone", phone);
            out.addProperty("identity", Data.text(user.get("identity")));
            out.addProperty("myResume", Data.text(user.get("myResume")));
            return out;
        });

        // 获取验证码：made here and printed to the log (the SMS gateway's stand-in)
        b.route("api.php/login/getsmscode", req -> {
            String phone = checkPhone(req.need("phone", "请输入手机号"));
            String type = req.need("type", "验证码类型有误");
            JsonObject user = data.find("users", "phone", phone);
            if (SMS_REGISTER.equals(type) && user != null) {
                throw new ApiError("该手机号已注册");
            }
            if (SMS_PASSWORD.equals(type) && user == null) {
                throw new ApiError("该手机号未注册");
            }
            if (!SMS_REGISTER.equals(type) && !SMS_PASSWORD.equals(type) && !SMS_PHONE.equals(type)) {
                throw new ApiError("验证码类型有误");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            for (JsonObject old : data.where("sms_codes", c -> phone.equals(Data.text(c.get("phone"))) && type.equals(Data.text(c.get("type"))))) {
                data.remove("sms_codes", old);
            }
            JsonObject sms = new JsonObject();
            sms.addProperty("phone", phone);
            sms.addProperty("type", type);
            sms.addProperty("code", code);
            sms.addProperty("create_at", Data.now());
            data.insert("sms_codes", sms);
            Backend.log("SMS to " + phone + " (type " + type + "): 您的验证码是 " + code);
            return null;
        });

        // 注册
        b.route("api.php/login/register", req -> {
            String phone = checkPhone(req.need("phone", "请输入手机号"));
            String code = req.need("code", "请输入验证码");
            String password = checkPasswords(req);
            if (data.find("users", "phone", phone) != null) {
                throw new ApiError("该手机号已注册");
            }
            useCode(data, phone, SMS_REGISTER, code);
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("nick_name", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("real_name", "");
            user.addProperty("avatar", "");
            user.addProperty("sex", "");
            user.addProperty("isWx", "未绑定");
            user.addProperty("is_company", 0);
            user.addProperty("synopsis", "");
            user.addProperty("memo", "");
            user.addProperty("myResume", "");
            user.addProperty("identity", "1");
            user.addProperty("integral", "0");
            user.addProperty("create_at", Data.now());
            data.insert("users", user);
            return null;
        });

        // 忘记密码/修改密码
        b.route("api.php/login/changepassword", req -> {
            String phone = checkPhone(req.need("phone", "请输入手机号"));
            String code = req.need("code", "请输入验证码");
            String password = checkPasswords(req);
            JsonObject user = data.need("users", "phone", phone, "该手机号未注册");
            useCode(data, phone, SMS_PASSWORD, code);
            user.addProperty("password", password);
            return null;
        });

        // 获取用户信息
        b.route("api.php/user/getuserinfo", req -> {
            JsonObject user = req.user();
            JsonObject out = Data.copy(user);
            out.remove("password");
            String id = Data.text(user.get("id"));
            out.addProperty("collection_count", String.valueOf(data.where("collections", c -> id.equals(Data.text(c.get("app_uid")))).size()));
            out.addProperty("status", 1);
            return out;
        });

        // 修改用户信息
        b.route("api.php/user/modifyuserinfo", req -> {
            JsonObject user = req.user();
            user.addProperty("avatar", req.get("avatar"));
            user.addProperty("nick_name", req.need("nick_name", "请输入昵称"));
            user.addProperty("real_name", req.get("real_name"));
            user.addProperty("memo", req.get("memo"));
            user.addProperty("synopsis", req.get("memo"));
            return null;
        });

        // 修改手机号：the code was sent to the new phone (type 3)
        b.route("api.php/user/modifyphone", req -> {
            JsonObject user = req.user();
            String phone = checkPhone(req.need("phone", "请输入手机号"));
            String code = req.need("code", "请输入验证码");
            JsonObject other = data.find("users", "phone", phone);
            if (other != null && other != user) {
                throw new ApiError("该手机号已被其他账号绑定");
            }
            useCode(data, phone, SMS_PHONE, code);
            user.addProperty("phone", phone);
            return null;
        });

        // 验证原手机号 (the api/ family: the user by userId)
        b.route("api/myPersonal/verifyMyOldPhone", req -> {
            JsonObject user = userById(data, req);
            String phone = req.need("phone", "请输入手机号");
            if (!phone.equals(Data.text(user.get("phone")))) {
                throw new ApiError("原手机号不正确");
            }
            useCode(data, phone, req.get("type").isEmpty() ? SMS_PHONE : req.get("type"), req.need("code", "请输入验证码"));
            return null;
        });

        // 绑定新手机号 (the api/ family)
        b.route("api/myPersonal/updateMyNewPhone", req -> {
            JsonObject user = userById(data, req);
            String phone = checkPhone(req.need("phone", "请输入手机号"));
            JsonObject other = data.find("users", "phone", phone);
            if (other != null && other != user) {
                throw new ApiError("该手机号已被其他账号绑定");
            }
            useCode(data, phone, req.get("type").isEmpty() ? SMS_PHONE : req.get("type"), req.need("code", "请输入验证码"));
            user.addProperty("phone", phone);
            return null;
        });

        // 意见反馈
        b.route("api.php/user/savefeedback", req -> {
            JsonObject user = req.user();
            JsonObject feedback = new JsonObject();
            feedback.addProperty("app_uid", Data.text(user.get("id")));
            feedback.addProperty("content", req.need("content", "请填写反馈内容"));
            feedback.addProperty("images", req.get("images"));
            feedback.addProperty("create_at", Data.now());
            data.insert("feedbacks", feedback);
            return null;
        });

        // 地区数据：provinces with their cities and areas, for shops and for shipping addresses alike
        b.route("api.php/common/getlinkagedataforshop", req -> areaList(data));
        b.route("api.php/user/getlinkagedataforshippingaddress", req -> areaList(data));

        // 融云token："im-" + the user's id (the form the RongCloud stand-in accepts)
        b.route("api/IMChart/getIMToken", req -> {
            String userId = req.need("userId", "用户id不能为空");
            JsonObject user = data.need("users", "id", userId, "用户不存在");
            JsonObject result = new JsonObject();
            result.addProperty("code", 200);
            result.addProperty("userId", Data.text(user.get("id")));
            result.addProperty("token", "im-" + Data.text(user.get("id")));
            Map<String, Object> out = new HashMap<>();
            out.put("result", result);
            return out;
        });

        // 关于我们
        b.route("system/synopsis/selectAll", req -> {
            List<JsonObject> about = data.where("about_us", a -> true);
            if (about.isEmpty()) {
                throw new ApiError("暂无简介");
            }
            return Data.copy(about.get(0));
        });
    }

    /** The user the api/ family names by userId (the token header is the fallback). */
    static JsonObject userById(Data data, Req req) throws ApiError {
        String userId = req.get("userId");
        if (userId.isEmpty()) {
            return req.user();
        }
        return NewsApi.userById(data, userId);
    }

    private static Map<String, Object> areaList(Data data) {
        Map<String, Object> out = new HashMap<>();
        out.put("list", data.table("provinces"));
        return out;
    }

    private static String checkPhone(String phone) throws ApiError {
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("手机号码不正确");
        }
        return phone;
    }

    private static String checkPasswords(Req req) throws ApiError {
        String password = req.need("password", "请输入密码");
        if (password.length() < 3 || password.length() > 20) {
            throw new ApiError("请输入3到20位密码");
        }
        if (!password.equals(req.get("tpassword"))) {
            throw new ApiError("两次输入的密码不一致");
        }
        return password;
    }

    /** Checks the last code sent to the phone for this kind, and uses it up. */
    private static void useCode(Data data, String phone, String type, String code) throws ApiError {
        for (JsonObject sms : data.where("sms_codes", c -> phone.equals(Data.text(c.get("phone"))) && type.equals(Data.text(c.get("type"))))) {
            if (code.equals(Data.text(sms.get("code")))) {
                data.remove("sms_codes", sms);
                return;
            }
        }
        throw new ApiError("验证码错误");
    }

    /** A field as a number (0 when it is none). */
    static double num(JsonObject o, String field) {
        try {
            return Double.parseDouble(Data.text(o.get(field)).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

}
