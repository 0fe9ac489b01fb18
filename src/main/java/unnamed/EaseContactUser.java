/*
 * Converts EaseUser objects into this subclass by creating a fresh instance and copying each
 * listed profile field across through the setters; parseList applies that copy to every element of
 * a list in order.
 */
package unnamed;

import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

public class EaseContactUser extends EaseUser {

    public EaseContactUser() {
    }

    public EaseContactUser(String username) {
        super(username);
    }

    public static List<EaseContactUser> parseList(List<EaseUser> contactList) {

        List<EaseContactUser> contacts = new ArrayList<>();
        // A null or empty input yields an empty list, never null.
        if (contactList != null && !contactList.isEmpty()) {
            for (EaseUser user : contactList) {
                EaseContactUser contact = EaseContactUser.parseParent(user);
                contacts.add(contact);
            }
        }
        return contacts;
    }

    public static EaseContactUser parseParent(EaseUser parent) {

        // A null parent throws NullPointerException at the first getter; any field not copied
        // below keeps the new instance's default.
        EaseContactUser user = new EaseContactUser();
        user.setUsername(parent.getUsername());
        user.setNickname(parent.getNickname());
        user.setAvatar(parent.getAvatar());
        user.setInitialLetter(parent.getInitialLetter());
        user.setContact(parent.getContact());
        user.setEmail(parent.getEmail());
        user.setGender(parent.getGender());
        user.setBirth(parent.getBirth());
        user.setPhone(parent.getPhone());
        user.setSign(parent.getSign());
        user.setExt(parent.getExt());
        return user;
    }
}
