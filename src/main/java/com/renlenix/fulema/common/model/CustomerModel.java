/*
 * Holds a help page's data: a list of question entries with titles and contents, a list of service
 * types with an int id, name and thumbnail, and a phone-number String. All fields are read-only
 * and may be null.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class CustomerModel {
    private List<QuestionDTO> question;
    private List<ServiceTypeDTO> service_type;
    private String web_kefu_tel;

    public List<QuestionDTO> getQuestion() {
        return question;
    }

    public List<ServiceTypeDTO> getService_type() {
        return service_type;
    }

    public String getWeb_kefu_tel() {
        return web_kefu_tel;
    }

    public static class QuestionDTO {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * id is an int that defaults to 0 when absent.
     */
    public static class ServiceTypeDTO {
        private int id;
        private String name;
        private String thumb_image;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb_image() {
            return thumb_image;
        }
    }
}
