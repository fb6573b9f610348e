/*
 * Stand-in for simbest's sharelib (simbest.com.sharelib): what one share carries.
 */
package simbest.com.sharelib;

import com.umeng.socialize.media.UMImage;

public class ShareModel {
    private String title;
    private String content;
    private String shareUrl;
    private UMImage imageMedia;
    private boolean invite;
    private boolean login;
    private boolean secondLogin;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public UMImage getImageMedia() {
        return imageMedia;
    }

    public void setImageMedia(UMImage imageMedia) {
        this.imageMedia = imageMedia;
    }

    public boolean isInvite() {
        return invite;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public boolean isSecondLogin() {
        return secondLogin;
    }

    public void setSecondLogin(boolean secondLogin) {
        this.secondLogin = secondLogin;
    }
}
