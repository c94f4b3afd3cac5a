/*
 * Logged-in user: numeric id, user id, token and phone. Token and phone have setters, so they can
 * be changed in place; id has no accessor here.
 */
package wb.welfarebuy.com.wb.wbnet.entity.user;

/**
 * 登录用户, 登录成功后存入本地数据库
 */
public class User {
    private int id;
    private String userId;
    private String token;
    private String phone;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
