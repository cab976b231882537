package com.ibm.rules.generated.samples.Greetings.greetings;

/**
 * The properties of a rule, handed to its RuleImpl.
 */
public class RuleProperties {
  public String ilog$002erules$002ebusiness_name;
  public String ilog$002erules$002edt;
  public String ilog$002erules$002epackage_name;
  public String packageExecutionName;
  public String ruleExecutionName;
  public String ruleExecutionShortName;
  public String status;
}
