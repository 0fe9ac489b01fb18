/*
 * Parsed job options: groups, each with a name and its positions. Lombok's @Getter generates read
 * accessors only, with no setters.
 */
package unnamed;

import java.util.List;

import lombok.Getter;

/**
 * 职业选项（getPosts）：行业分组与各组岗位
 */
@Getter
public class PostData extends BaseResponse {
    private List<PostGroup> data;

    @Getter
    public static class PostGroup {
        private String name;
        private List<SubPost> subPostVos;

        @Getter
        public static class SubPost {
            private int id, pid;
            private String name;
        }
    }
}
