/*
 * Stand-in for simbest's sharelib (simbest.com.sharelib): what one share carries. No platform
 * reads it here, so it keeps only whether the share is an invite.
 */
package simbest.com.sharelib;

import com.umeng.socialize.media.UMImage;

public class ShareModel {
    private boolean invite;

    public void setTitle(String title) {
    }

    public void setContent(String content) {
    }

    public void setShareUrl(String shareUrl) {
    }

    public void setImageMedia(UMImage imageMedia) {
    }

    public boolean isInvite() {
        return invite;
    }

    public void setInvite(boolean invite) {
        this.invite = invite;
    }

    public void setLogin(boolean login) {
    }

    public void setSecondLogin(boolean secondLogin) {
    }
}
