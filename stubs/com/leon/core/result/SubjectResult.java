// Stand-in for the maker's library question-bank result, filled by Gson.
package com.leon.core.result;

import java.util.List;

public class SubjectResult {
    private int status;
    private Result result;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String total;
        private List<Subject> list;

        public String getTotal() {
            return total;
        }

        public List<Subject> getList() {
            return list;
        }
    }

    /** One question: options one per line, each starting with its letter; answer is that letter. */
    public static class Subject {
        private long id;
        private String question;
        private String options;
        private String answer;

        public long getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getOptions() {
            return options;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
