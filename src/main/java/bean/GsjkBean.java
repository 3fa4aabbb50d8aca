/*
 * Holds company and dividend data for one security. A company section wraps one info record of
 * profile, contact and management fields. A bonus section holds a list of dividend entries, each
 * keyed by _id, symbol and market, with scheme, progress and date strings.
 */
package bean;

import java.util.List;

public class GsjkBean {

    public CompanyBean company;
    public BonusBean bonus;

    public static class CompanyBean {

        public InfoBean info;

        public static class InfoBean {


            public String _id;
            public String symbol;
            public String market;
            public int security_type;
            public String company_name;
            public String concept;
            public String industry;
            public String company_profile;
            public String main_business;
            public String legal_person;
            /**
             * manage_number, staff_number and register_capital are Strings, so they need parsing
             * before any arithmetic.
             */
            public String manage_number;
            /**
             * This is a boxed Long, so it is null when unset, and unboxing it then throws
             * NullPointerException. The bonus entries use a primitive long that defaults to 0
             * instead.
             */
            public Long create_time;
            public String registered_address;
            public String office_address;
            public String region;
            public String email;
            public String contact_telephone;
            public String company_website;
            public String register_capital;
            public String chairman;
            public String chairman_secretary;
            public String staff_number;
            public String general_manager;
            public String establish_date;

        }
    }

    public static class BonusBean {

        public List<ListBean> list;

        public static class ListBean {


            public String _id;
            public String symbol;
            public String market;
            public int security_type;
            public String bonus_date;
            public String bonus_scheme;
            public String dividend_progress;
            public String dividend_date;
            public String notice_date;
            public String right_date;
            public long create_time;

        }
    }
}
